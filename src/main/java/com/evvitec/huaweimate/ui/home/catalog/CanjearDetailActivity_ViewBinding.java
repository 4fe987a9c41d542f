/*
 * Binds CanjearDetailActivity's back image, tab layout, view pager, progress bar and title text
 * from the window, and forwards back-image taps to the activity's onClick. unbind nulls the five
 * fields, detaches the listener and refuses to run twice.
 */
package com.evvitec.huaweimate.ui.home.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;

public class CanjearDetailActivity_ViewBinding implements Unbinder {
  private CanjearDetailActivity target;

  /**
   * Holds the back image as found, so unbind can clear its listener without going through the
   * typed field.
   */
  private View backImageViewClickView;

  @UiThread
  public CanjearDetailActivity_ViewBinding(CanjearDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanjearDetailActivity_ViewBinding(final CanjearDetailActivity target, View source) {
    this.target = target;

    View view;
    // The field and the click target share one lookup, and the description string names both for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // tabs must be a CustomTabLayout and viewpager a support ViewPager, or the cast check throws
    // while binding.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanjearDetailActivity target = this.target;
    // Guards against reuse, since target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tabs = null;
    target.viewpager = null;
    target.progressBar = null;
    target.tittleTexView = null;

    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
  }
}
