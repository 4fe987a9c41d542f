/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * target. It also attaches a debouncing listener to the four clickable views, each routing to the
 * fragment's onClick. unbind reverses this once: it nulls every target field and detaches the
 * listeners.
 */
package com.evvitec.huaweimate.ui.home.changenumber;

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

public class ChangeMobileNumberFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ChangeMobileNumberFragment target;

  /**
   * The four clickable views are kept only so that unbind can remove their click listeners.
   */
  private View view2131624203;

  private View view2131624214;

  private View view2131624215;

  private View view2131624218;

  @UiThread
  public ChangeMobileNumberFragment_ViewBinding(final ChangeMobileNumberFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the text names the field and the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onClick'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", CustomFontTextView.class);
    view2131624203 = view;
    // Debouncing ignores a tap that follows another before clicks are re-enabled on the main
    // thread, so a fast double tap reaches onClick once and does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference.
    target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.securityCodeEditText, "field 'securityCodeEditText'", CustomEditText.class);
    target.newPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.newPhoneNumberEditText, "field 'newPhoneNumberEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.modifyTextView, "field 'modifyTextView' and method 'onClick'");
    target.modifyTextView = Utils.castView(view, R.id.modifyTextView, "field 'modifyTextView'", CustomFontTextView.class);
    view2131624214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.validateTextView, "field 'validateTextView' and method 'onClick'");
    target.validateTextView = Utils.castView(view, R.id.validateTextView, "field 'validateTextView'", CustomFontTextView.class);
    view2131624215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.finalSecurityCode = Utils.findRequiredViewAsType(source, R.id.finalSecurityCode, "field 'finalSecurityCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.saveTextView, "field 'saveTextView' and method 'onClick'");
    target.saveTextView = Utils.castView(view, R.id.saveTextView, "field 'saveTextView'", CustomFontTextView.class);
    view2131624218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.finalLayout = Utils.findRequiredViewAsType(source, R.id.finalLayout, "field 'finalLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileNumberFragment target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer holds the fragment.
    this.target = null;

    target.sendCodeTextView = null;
    target.securityCodeEditText = null;
    target.newPhoneNumberEditText = null;
    target.modifyTextView = null;
    target.validateTextView = null;
    target.codeLayout = null;
    target.finalSecurityCode = null;
    target.saveTextView = null;
    target.finalLayout = null;
    target.progressBar = null;

    // Removing each listener breaks the link from the views to listeners that reference the
    // fragment.
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624214.setOnClickListener(null);
    view2131624214 = null;
    view2131624215.setOnClickListener(null);
    view2131624215 = null;
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
  }
}
