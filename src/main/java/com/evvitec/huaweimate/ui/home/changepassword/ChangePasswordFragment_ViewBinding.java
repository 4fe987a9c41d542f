/*
 * Wires the change-password fragment to its layout. The constructor looks up each view by id in
 * the given root, casts it and stores it in a fragment field. It also routes clicks on the
 * send-code and update-password views to the fragment's onClick. unbind undoes all of this, and
 * may run once per binding.
 */
package com.evvitec.huaweimate.ui.home.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view and detach its
   * listener after that field has been nulled.
   */
  private View sendCodeView;

  private View updatePasswordView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout has no view with this id. The
    // same view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onClick'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", CustomFontTextView.class);
    sendCodeView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.securityCodeEditText, "field 'securityCodeEditText'", CustomEditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.updatePasswordTextView, "field 'updatePasswordTextView' and method 'onClick'");
    target.updatePasswordTextView = Utils.castView(view, R.id.updatePasswordTextView, "field 'updatePasswordTextView'", CustomFontTextView.class);
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCodeTextView = null;
    target.securityCodeEditText = null;
    target.codeLayout = null;
    target.passwordEditText = null;
    target.updatePasswordTextView = null;
    target.progressBar = null;
    target.confirmPasswordEditText = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable after unbind.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }
}
