/*
 * Connects AttachmetDetailActivity's four view fields to views found under a root view. It also
 * routes clicks on the back image to the activity's onClick. unbind reverses both steps: it clears
 * the fields and the listener, and it may run only once.
 */
package com.evvitec.huaweimate.ui.home.mail.maildetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class AttachmetDetailActivity_ViewBinding implements Unbinder {
  private AttachmetDetailActivity target;

  /**
   * Holds the back image so unbind can remove its click listener after the activity's field is
   * cleared.
   */
  private View view2131624111;

  @UiThread
  public AttachmetDetailActivity_ViewBinding(AttachmetDetailActivity target) {
    // With no root given, the search for the views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmetDetailActivity_ViewBinding(final AttachmetDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id. The message names both the field and the click method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmetDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;
    target.webView = null;
    target.progressBar = null;

    // Detaches the listener so the back view no longer calls into the released activity.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
  }
}
