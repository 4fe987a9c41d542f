/*
 * Assigns FastGuideFragment's recycler view and progress bar from its inflated view, and sets both
 * back to null on unbind.
 */
package com.evvitec.huaweimate.ui.home.quickguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;

public class FastGuideFragment_ViewBinding implements Unbinder {
  private FastGuideFragment target;

  @UiThread
  public FastGuideFragment_ViewBinding(FastGuideFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not of the expected type.
    target.devicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.devicesRecyclerView, "field 'devicesRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastGuideFragment target = this.target;
    // unbind works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesRecyclerView = null;
    target.progressBar = null;
  }
}
