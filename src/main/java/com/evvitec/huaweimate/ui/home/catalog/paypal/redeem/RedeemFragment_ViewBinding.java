/*
 * Connects the views in a RedeemFragment's layout to that fragment's fields and sends taps on the
 * redeem button to its onClick. The constructor looks up each view by id under source. unbind
 * undoes this once by clearing the fields and removing the listener.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class RedeemFragment_ViewBinding implements Unbinder {
  private RedeemFragment target;

  /**
   * Keeps the redeem button so unbind can still remove its click listener after the fragment's own
   * field has been set to null.
   */
  private View view2131624332;

  @UiThread
  public RedeemFragment_ViewBinding(final RedeemFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has a different type, so a
    // mismatched layout fails at bind time.
    target.paypalAccountTextView = Utils.findRequiredViewAsType(source, R.id.paypalAccountTextView, "field 'paypalAccountTextView'", CustomFontTextView.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", CustomEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.redeemButton, "field 'redeemButton' and method 'onClick'");
    target.redeemButton = Utils.castView(view, R.id.redeemButton, "field 'redeemButton'", CustomFontTextView.class);
    view2131624332 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paypalAccountTextView = null;
    target.amountEditText = null;
    target.passwordEditText = null;
    target.redeemButton = null;
    target.progressBar = null;

    view2131624332.setOnClickListener(null);
    view2131624332 = null;
  }
}
