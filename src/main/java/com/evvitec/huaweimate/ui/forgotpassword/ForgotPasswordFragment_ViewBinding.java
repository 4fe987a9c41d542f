/*
 * Connects ForgotPasswordFragment to its layout. The constructor looks up each annotated view in
 * the source view, assigns it to the fragment's field, and routes the three clickable views to the
 * fragment's onClick. unbind reverses this by nulling the fields and detaching the listeners. The
 * constructor needs the inflated layout, and unbind may run only once.
 */
package com.evvitec.huaweimate.ui.forgotpassword;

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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; it is null after unbind.
   */
  private ForgotPasswordFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131624203;

  private View view2131624267;

  private View view2131624204;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the given description when the id
    // is absent from source or has the wrong type, so a layout lacking one of these views fails at
    // bind time.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onClick'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", CustomFontTextView.class);
    view2131624203 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share the fragment's onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.securityCodeEditText, "field 'securityCodeEditText'", CustomEditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.signUpTextView, "field 'signUpTextView' and method 'onClick'");
    target.signUpTextView = Utils.castView(view, R.id.signUpTextView, "field 'signUpTextView'", CustomFontTextView.class);
    view2131624267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onClick'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    target.userNameEditText = null;
    target.sendCodeTextView = null;
    target.securityCodeEditText = null;
    target.codeLayout = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.signUpTextView = null;
    target.followingTextView = null;
    target.progressBar = null;

    // Removing the listeners stops the views from referencing the fragment through the anonymous
    // listener classes.
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624267.setOnClickListener(null);
    view2131624267 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
  }
}
