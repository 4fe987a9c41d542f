/*
 * Connects MyPointsFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in the source view, checks its type and assigns it to the
 * fragment. unbind nulls those fields once; a second call throws, because the first call clears
 * the target reference.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class MyPointsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already spent.
   */
  private MyPointsFragment target;

  @UiThread
  public MyPointsFragment_ViewBinding(MyPointsFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the binding fail at this point, with the
    // quoted field name in the error message.
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", CustomFontTextView.class);
    target.earnedPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnedPointsTextView, "field 'earnedPointsTextView'", CustomFontTextView.class);
    target.spentPointsTextView = Utils.findRequiredViewAsType(source, R.id.spentPointsTextView, "field 'spentPointsTextView'", CustomFontTextView.class);
    target.pointsToBeValidatedTextView = Utils.findRequiredViewAsType(source, R.id.pointsToBeValidatedTextView, "field 'pointsToBeValidatedTextView'", CustomFontTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pointsToBeValidatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.pointsToBeValidatedRecyclerView, "field 'pointsToBeValidatedRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be reset
    // afterwards.
    MyPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view tree once that view is gone.
    target.balanceTextView = null;
    target.earnedPointsTextView = null;
    target.spentPointsTextView = null;
    target.pointsToBeValidatedTextView = null;
    target.recyclerView = null;
    target.pointsToBeValidatedRecyclerView = null;
    target.progressBar = null;
    target.rootLayout = null;
  }
}
