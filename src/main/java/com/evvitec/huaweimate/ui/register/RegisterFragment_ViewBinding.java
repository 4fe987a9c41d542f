/*
 * Binds RegisterFragment's return and next buttons, progress bar, company spinner and employee id
 * field to the inflated layout. Both buttons forward the tapped view to the single onViewClicked
 * method, which can tell them apart by id. unbind clears the five fields, removes both listeners
 * and throws if called twice.
 */
package com.evvitec.huaweimate.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Holds the return button's view so unbind can remove its listener.
   */
  private View view2131624316;

  /**
   * Holds the next button's view, for the same reason.
   */
  private View view2131624204;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Both buttons reuse the one local, so each view is stored in its own field before the local
    // is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.returnTextView, "field 'returnTextView' and method 'onViewClicked'");
    target.returnTextView = Utils.castView(view, R.id.returnTextView, "field 'returnTextView'", CustomFontTextView.class);
    view2131624316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler serves both buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onViewClicked'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views have no listeners and so need no kept reference.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.companySpinner = Utils.findRequiredViewAsType(source, R.id.companySpinner, "field 'companySpinner'", Spinner.class);
    target.employeeIdEditText = Utils.findRequiredViewAsType(source, R.id.employeeIdEditText, "field 'employeeIdEditText'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.returnTextView = null;
    target.followingTextView = null;
    target.progressBar = null;
    target.companySpinner = null;
    target.employeeIdEditText = null;

    // The listeners are removed so the views no longer hold the fragment through the anonymous
    // listener classes.
    view2131624316.setOnClickListener(null);
    view2131624316 = null;
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
  }
}
