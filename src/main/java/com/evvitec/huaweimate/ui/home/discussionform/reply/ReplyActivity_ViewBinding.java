/*
 * Fills ReplyActivity's back image, reply edit text, submit text and progress bar from its window,
 * and sends clicks on both the back image and the submit text to onClick(View). Only the two
 * clickable views are kept here, because unbind has to clear their listeners after the activity's
 * own fields have been set to null.
 */
package com.evvitec.huaweimate.ui.home.discussionform.reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  private View view2131624111;

  private View view2131624122;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // Shorter form that binds against the activity's decor view, so ids anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onClick can branch between back and submit.
        target.onClick(p0);
      }
    });
    // The typed lookup throws if replyEditText is absent or is not a CustomEditText.
    target.replyEditText = Utils.findRequiredViewAsType(source, R.id.replyEditText, "field 'replyEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.submitTextView, "field 'submitTextView' and method 'onClick'");
    target.submitTextView = Utils.castView(view, R.id.submitTextView, "field 'submitTextView'", CustomFontTextView.class);
    // Reference needed by unbind, because the activity's submitTextView field is set to null
    // before the listener is removed.
    view2131624122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.replyEditText = null;
    target.submitTextView = null;
    target.progressBar = null;

    // Setting the listener to null releases the anonymous listener, which holds the activity
    // through its captured target.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624122.setOnClickListener(null);
    view2131624122 = null;
  }
}
