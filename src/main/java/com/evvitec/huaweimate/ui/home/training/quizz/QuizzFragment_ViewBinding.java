/*
 * Finds QuizzFragment's title, description, question list, progress bar, root layout and send
 * button in the fragment's view and assigns them to its fields. Only the send button gets a
 * listener, and it calls the fragment's onClick() with no argument. unbind() nulls all six fields,
 * detaches that listener through the stored view2131624341, and refuses to run twice.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class QuizzFragment_ViewBinding implements Unbinder {
  private QuizzFragment target;

  private View view2131624341;

  /**
   * Takes the inflated view as its source, since a Fragment, unlike an Activity, has no window to
   * search.
   */
  @UiThread
  public QuizzFragment_ViewBinding(final QuizzFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids throws during binding rather
    // than at first use.
    target.quizzTittleTextView = Utils.findRequiredViewAsType(source, R.id.quizzTittleTextView, "field 'quizzTittleTextView'", CustomFontTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", CustomFontTextView.class);
    target.quizzRecyclerView = Utils.findRequiredViewAsType(source, R.id.quizzRecyclerView, "field 'quizzRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sendAnswerTextView, "field 'sendAnswerTextView' and method 'onClick'");
    target.sendAnswerTextView = Utils.castView(view, R.id.sendAnswerTextView, "field 'sendAnswerTextView'", CustomFontTextView.class);
    view2131624341 = view;
    // Debounced, so a double tap on the send button reaches onClick() once when the second tap
    // comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizzTittleTextView = null;
    target.descriptionTextView = null;
    target.quizzRecyclerView = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.sendAnswerTextView = null;

    view2131624341.setOnClickListener(null);
    view2131624341 = null;
  }
}
