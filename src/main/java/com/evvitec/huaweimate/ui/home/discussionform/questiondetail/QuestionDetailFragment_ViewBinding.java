/*
 * Binds the six views QuestionDetailFragment declares from the fragment's root view, and makes the
 * reply text view call the fragment's onClick, which takes no arguments. Because that handler
 * takes no view, the clicked view is dropped here. unbind sets the fragment's fields to null, then
 * clears the listener through the view stored in this binding, and refuses a second call.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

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

public class QuestionDetailFragment_ViewBinding implements Unbinder {
  private QuestionDetailFragment target;

  /**
   * Reply text view, kept so its listener can be removed after target.replyTextView is set to
   * null.
   */
  private View view2131624401;

  @UiThread
  public QuestionDetailFragment_ViewBinding(final QuestionDetailFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", CustomFontTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", CustomFontTextView.class);
    target.repliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.repliesRecyclerView, "field 'repliesRecyclerView'", RecyclerView.class);
    // Looked up without a type first, since the same view is needed for both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.replyTextView, "field 'replyTextView' and method 'onClick'");
    target.replyTextView = Utils.castView(view, R.id.replyTextView, "field 'replyTextView'", CustomFontTextView.class);
    view2131624401 = view;
    // Debounced: taps that arrive before the previous one has been processed are dropped, so one
    // quick double tap does not start ReplyActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.repliesRecyclerView = null;
    target.replyTextView = null;
    target.rootLayout = null;
    target.progressBar = null;

    view2131624401.setOnClickListener(null);
    view2131624401 = null;
  }
}
