/*
 * Binds GetPasswordFragment's fields to the views with matching ids under the fragment's root
 * view, and sends taps on the next button to the fragment's onClick. Binding happens in
 * onCreateView before setUpData reads the fields. unbind clears all eight fields and the listener,
 * and it can run only once.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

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

public class GetPasswordFragment_ViewBinding implements Unbinder {
  private GetPasswordFragment target;

  /**
   * Stored separately because unbind sets the fragment's nextTextView to null before it removes
   * the listener.
   */
  private View view2131624286;

  @UiThread
  public GetPasswordFragment_ViewBinding(final GetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.productTextView = Utils.findRequiredViewAsType(source, R.id.productTextView, "field 'productTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.dominationTextView = Utils.findRequiredViewAsType(source, R.id.dominationTextView, "field 'dominationTextView'", CustomFontTextView.class);
    target.costsInpointsTextView = Utils.findRequiredViewAsType(source, R.id.costsInpointsTextView, "field 'costsInpointsTextView'", CustomFontTextView.class);
    target.currentBalaneTextView = Utils.findRequiredViewAsType(source, R.id.currentBalaneTextView, "field 'currentBalaneTextView'", CustomFontTextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    // Looked up untyped first because the same view is both stored in the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.nextTextView, "field 'nextTextView' and method 'onClick'");
    target.nextTextView = Utils.castView(view, R.id.nextTextView, "field 'nextTextView'", CustomFontTextView.class);
    view2131624286 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on next sends one gift
    // request.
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
    GetPasswordFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTextView = null;
    target.brandTextView = null;
    target.dominationTextView = null;
    target.costsInpointsTextView = null;
    target.currentBalaneTextView = null;
    target.passwordEditText = null;
    target.nextTextView = null;
    target.progressBar = null;

    view2131624286.setOnClickListener(null);
    view2131624286 = null;
  }
}
