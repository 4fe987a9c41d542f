/*
 * Connects AddPhoneNumberFragment's fields to the views of its inflated layout. Taps on
 * followingTextView, sendCodeTextView and phoneNumberEditText all go to the fragment's one
 * onClick, which tells them apart by view id. The constructor does every lookup at once and throws
 * if source lacks any required id. unbind clears the six fields and detaches the three listeners,
 * and a second unbind throws.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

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

public class AddPhoneNumberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value marks the binding as already cleared.
   */
  private AddPhoneNumberFragment target;

  /**
   * view2131624204, view2131624203 and view2131624202 keep the three clickable views
   * (followingTextView, sendCodeTextView, phoneNumberEditText) only so unbind can detach their
   * listeners.
   */
  private View view2131624204;

  private View view2131624203;

  private View view2131624202;

  @UiThread
  public AddPhoneNumberFragment_ViewBinding(final AddPhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onClick'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    // The debouncing listener drops taps that arrive before its posted re-enable has run, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.securityCodeEditText, "field 'securityCodeEditText'", CustomEditText.class);
    target.securityCodeLayout = Utils.findRequiredViewAsType(source, R.id.securityCodeLayout, "field 'securityCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onClick'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", CustomFontTextView.class);
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone number field is itself clickable and shares onClick with the two text buttons, so
    // onClick also receives taps whose view id is phoneNumberEditText.
    view = Utils.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText' and method 'onClick'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", CustomEditText.class);
    view2131624202 = view;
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
    AddPhoneNumberFragment target = this.target;
    // Nulling this.target before clearing the fields makes any later unbind on this binding throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingTextView = null;
    target.securityCodeEditText = null;
    target.securityCodeLayout = null;
    target.sendCodeTextView = null;
    target.phoneNumberEditText = null;
    target.progressBar = null;

    // Listeners are removed through the kept views because the fragment's references to them were
    // nulled just above.
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
  }
}
