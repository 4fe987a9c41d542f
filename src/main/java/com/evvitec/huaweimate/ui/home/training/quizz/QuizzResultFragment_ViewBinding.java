/*
 * Assigns QuizzResultFragment's five text views and its result list from the fragment's inflated
 * view. There is no click handling, so unbind() only has to null the six fields. It guards against
 * a second call by clearing target first and throwing when target is already null.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class QuizzResultFragment_ViewBinding implements Unbinder {
  private QuizzResultFragment target;

  @UiThread
  public QuizzResultFragment_ViewBinding(QuizzResultFragment target, View source) {
    // The fragment is kept only so unbind() knows whose fields to clear.
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the given class, so a layout change fails here rather than at first use.
    target.quizzNameTextView = Utils.findRequiredViewAsType(source, R.id.quizzNameTextView, "field 'quizzNameTextView'", CustomFontTextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", CustomFontTextView.class);
    target.minimumScoreTextView = Utils.findRequiredViewAsType(source, R.id.minimumScoreTextView, "field 'minimumScoreTextView'", CustomFontTextView.class);
    target.explanationTextView = Utils.findRequiredViewAsType(source, R.id.explanationTextView, "field 'explanationTextView'", CustomFontTextView.class);
    target.pointsRewardTextView = Utils.findRequiredViewAsType(source, R.id.pointsRewardTextView, "field 'pointsRewardTextView'", CustomFontTextView.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizzResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means that a second call throws instead of nulling the
    // fields again.
    this.target = null;

    target.quizzNameTextView = null;
    target.scoreTextView = null;
    target.minimumScoreTextView = null;
    target.explanationTextView = null;
    target.pointsRewardTextView = null;
    target.resultRecyclerView = null;
  }
}
