/*
 * Assigns BarCodeScannerFragment's preview image from its inflated view and clears it on unbind.
 * unbind works only once; a second call throws IllegalStateException.
 */
package com.evvitec.huaweimate.ui.home.registersale.scanbarcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;

public class BarCodeScannerFragment_ViewBinding implements Unbinder {
  private BarCodeScannerFragment target;

  @UiThread
  public BarCodeScannerFragment_ViewBinding(BarCodeScannerFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not an ImageView.
    target.previewImageView = Utils.findRequiredViewAsType(source, R.id.previewImageView, "field 'previewImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImageView = null;
  }
}
