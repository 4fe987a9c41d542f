/*
 * Connects ScanBarCodeActivity's view fields to the views with matching ids and sends back-button
 * taps to its onClick(View). The constructor looks up every view at once and fails fast if one is
 * missing or of the wrong type. unbind() reverses this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.evvitec.huaweimate.ui.home.registersale.scanbarcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View viewBack;

  @UiThread
  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // With no source given, lookups search the whole window through the decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back view is fetched untyped first because the same View object becomes the field and
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    // Kept so unbind() can still reach the view and remove its listener after the activity's field
    // has been nulled.
    viewBack = view;
    // Debounced, so a second tap that arrives before the first is handled is dropped; the tapped
    // view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // A second unbind() finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
    target.backImageView = null;
    target.tittleTexView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
