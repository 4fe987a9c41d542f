/*
 * Connects RegisterSaleFragment's seven view fields to views under the given root. Clicks on the
 * sale date, scan and register views all go to the fragment's single onClick with the clicked
 * view, which picks the action by id. Those three views are kept in fields so unbind can detach
 * their listeners after clearing the fields. Any required view missing from the layout makes the
 * constructor throw.
 */
package com.evvitec.huaweimate.ui.home.registersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class RegisterSaleFragment_ViewBinding implements Unbinder {
  private RegisterSaleFragment target;

  /**
   * Each clickable view is kept separately so unbind can remove exactly the listeners it set.
   */
  private View viewSaleDate;

  private View viewScan;

  private View viewRegister;

  @UiThread
  public RegisterSaleFragment_ViewBinding(final RegisterSaleFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.productSpinner = Utils.findRequiredViewAsType(source, R.id.productSpinner, "field 'productSpinner'", Spinner.class);
    // First checks that the view exists, naming both the field and onClick in the error. castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.saleDateTextView, "field 'saleDateTextView' and method 'onClick'");
    target.saleDateTextView = Utils.castView(view, R.id.saleDateTextView, "field 'saleDateTextView'", CustomFontTextView.class);
    viewSaleDate = view;
    // The clicked view is passed on because the fragment's onClick chooses its branch by that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imeiEditText = Utils.findRequiredViewAsType(source, R.id.imeiEditText, "field 'imeiEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.scanImageView, "field 'scanImageView' and method 'onClick'");
    target.scanImageView = Utils.castView(view, R.id.scanImageView, "field 'scanImageView'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTextView, "field 'registerTextView' and method 'onClick'");
    target.registerTextView = Utils.castView(view, R.id.registerTextView, "field 'registerTextView'", CustomFontTextView.class);
    viewRegister = view;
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
    RegisterSaleFragment target = this.target;
    // unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.progressBar = null;
    target.productSpinner = null;
    target.saleDateTextView = null;
    target.imeiEditText = null;
    target.scanImageView = null;
    target.registerTextView = null;

    // Removing the listeners stops the views from calling into the released fragment.
    viewSaleDate.setOnClickListener(null);
    viewSaleDate = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
