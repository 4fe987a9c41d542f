/*
 * Binds the profile-picture fragment's five view fields from the given root view and routes taps
 * on followingTextView and selectImageLayout to the fragment's onClick. ButterKnife's Utils throws
 * if an id is missing or has the wrong type. The two clickable views are held so unbind can remove
 * their listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.evvitec.huaweimate.ui.home.changeprofilepic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ChangeProfilePicFragment_ViewBinding implements Unbinder {
  private ChangeProfilePicFragment target;

  /**
   * A separate reference that survives unbind nulling target.followingTextView, so the listener
   * can still be cleared.
   */
  private View viewFollowing;

  private View viewSelectImage;

  @UiThread
  public ChangeProfilePicFragment_ViewBinding(final ChangeProfilePicFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onClick'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    viewFollowing = view;
    // The debouncing listener ignores repeat taps until the next frame, which helps avoid starting
    // two uploads from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.selectImageLayout, "field 'selectImageLayout' and method 'onClick'");
    target.selectImageLayout = Utils.castView(view, R.id.selectImageLayout, "field 'selectImageLayout'", RelativeLayout.class);
    viewSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeProfilePicFragment target = this.target;
    // Guards against a second unbind, when the view references below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.followingTextView = null;
    target.imageView = null;
    target.textView = null;
    target.selectImageLayout = null;

    viewFollowing.setOnClickListener(null);
    viewFollowing = null;
    viewSelectImage.setOnClickListener(null);
    viewSelectImage = null;
  }
}
