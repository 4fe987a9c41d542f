/*
 * Connects `QuestionDetailActivity`'s back image and title view to the layout and routes
 * back-image clicks to the activity's `onClick`. The one-argument constructor searches the whole
 * window. `unbind` nulls the fields and detaches the listener, and it may be called only once.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * Kept so `unbind` can remove the click listener from the same view it was set on.
   */
  private View view2131624111;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // The window's decor view is the root of the whole layout, so every id in the activity's
    // content can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a quick
    // double tap calls `finish` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;

    // Detaching the listener drops the view's reference to the activity, which `target` alone
    // would keep alive through the anonymous class.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
  }
}
