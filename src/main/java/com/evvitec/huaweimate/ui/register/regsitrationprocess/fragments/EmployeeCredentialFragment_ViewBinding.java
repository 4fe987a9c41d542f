package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class EmployeeCredentialFragment_ViewBinding implements Unbinder {
  private EmployeeCredentialFragment target;

  private View view2131624204;

  private View view2131624196;

  @UiThread
  public EmployeeCredentialFragment_ViewBinding(final EmployeeCredentialFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onClick'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.selectImageLayout, "method 'onClick'");
    view2131624196 = view;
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
    EmployeeCredentialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.followingTextView = null;
    target.imageView = null;
    target.textView = null;

    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
  }
}
