/*
 * Looks up TrainingCenterFragment's list, error text and progress bar in the fragment's inflated
 * view and stores them in its fields. unbind() clears those fields once and throws if it is called
 * again.
 */
package com.evvitec.huaweimate.ui.home.training;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class TrainingCenterFragment_ViewBinding implements Unbinder {
  private TrainingCenterFragment target;

  /**
   * Lookups throw at once if any of the three ids is absent from source or belongs to a view of
   * another type.
   */
  @UiThread
  public TrainingCenterFragment_ViewBinding(TrainingCenterFragment target, View source) {
    this.target = target;

    target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingRecyclerView, "field 'trainingRecyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", CustomFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.trainingRecyclerView = null;
    target.errorTextView = null;
    target.progressBar = null;
  }
}
