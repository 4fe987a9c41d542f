/*
 * Connects AddEmailFragment's fields to the views of its inflated layout. Taps on
 * followingTextView and sendCodeTextView go to the fragment's single onClick, which tells them
 * apart by view id. The constructor does every lookup at once and throws if source lacks any
 * required id. unbind later clears the same fields and detaches both listeners, and it may run
 * only once per binding.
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

public class AddEmailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddEmailFragment target;

  /**
   * Kept only so unbind can remove the listener set on followingTextView. view2131624203 does the
   * same for sendCodeTextView.
   */
  private View view2131624204;

  private View view2131624203;

  @UiThread
  public AddEmailFragment_ViewBinding(final AddEmailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onClick'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    // The debouncing listener drops taps that arrive before its posted re-enable has run on the
    // main loop, so a fast double tap reaches onClick once.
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
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", CustomEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmailFragment target = this.target;
    // The field is read into a local and nulled first, so a second unbind fails fast instead of
    // clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingTextView = null;
    target.securityCodeEditText = null;
    target.securityCodeLayout = null;
    target.sendCodeTextView = null;
    target.emailEditText = null;
    target.progressBar = null;

    // Listeners are removed through the kept views because the fragment's own references to them
    // were nulled just above.
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
  }
}
