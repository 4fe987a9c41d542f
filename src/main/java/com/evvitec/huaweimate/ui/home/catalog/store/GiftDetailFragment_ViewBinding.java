/*
 * Puts the views of GiftDetailFragment's layout into its fields and sends taps on nextTextView to
 * the fragment's onClick. The constructor looks up each view by id under source and fails if one
 * is missing or has the wrong type. nextTextView is found once as a plain View, so the same object
 * both fills the field and carries the listener. unbind reverses all of this: it clears every
 * field, detaches the listener and drops its own references, and it may run only once.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class GiftDetailFragment_ViewBinding implements Unbinder {
  private GiftDetailFragment target;

  /**
   * Kept apart from the fragment's field, so unbind can still remove the listener after
   * target.nextTextView has been set to null.
   */
  private View nextTextViewClickView;

  @UiThread
  public GiftDetailFragment_ViewBinding(final GiftDetailFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tittleTextView = Utils.findRequiredViewAsType(source, R.id.tittleTextView, "field 'tittleTextView'", CustomFontTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", CustomFontTextView.class);
    target.brandUrlTextView = Utils.findRequiredViewAsType(source, R.id.brandUrlTextView, "field 'brandUrlTextView'", CustomFontTextView.class);
    target.storeUrlTextView = Utils.findRequiredViewAsType(source, R.id.storeUrlTextView, "field 'storeUrlTextView'", CustomFontTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.dominationEditText = Utils.findRequiredViewAsType(source, R.id.dominationEditText, "field 'dominationEditText'", CustomEditText.class);
    target.dominationTextView = Utils.findRequiredViewAsType(source, R.id.dominationTextView, "field 'dominationTextView'", CustomFontTextView.class);
    // The description names both the field and the method, since a missing id breaks both bindings
    // at once.
    view = Utils.findRequiredView(source, R.id.nextTextView, "field 'nextTextView' and method 'onClick'");
    target.nextTextView = Utils.castView(view, R.id.nextTextView, "field 'nextTextView'", CustomFontTextView.class);
    nextTextViewClickView = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // one double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // Here the field name differs from the id: the view with id banners fills bannerSliderLayout.
    target.bannerSliderLayout = Utils.findRequiredViewAsType(source, R.id.banners, "field 'bannerSliderLayout'", SliderLayout.class);
    target.giftIconImageView = Utils.findRequiredViewAsType(source, R.id.giftIconImageView, "field 'giftIconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tittleTextView = null;
    target.descriptionTextView = null;
    target.brandUrlTextView = null;
    target.storeUrlTextView = null;
    target.spinner = null;
    target.dominationEditText = null;
    target.dominationTextView = null;
    target.nextTextView = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.bannerSliderLayout = null;
    target.giftIconImageView = null;

    // Removing the listener means the view no longer reaches the fragment through the anonymous
    // class that holds target.
    nextTextViewClickView.setOnClickListener(null);
    nextTextViewClickView = null;
  }
}
