/*
 * Binds ValidatedPointsDetailActivity's list, title and back button to their views, and sends taps
 * on the back button to its onClick. The one-argument form searches the window's decor view, so it
 * only works after the content view is set. unbind clears the three fields and the listener; a
 * second call throws.
 */
package com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.validatedpoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ValidatedPointsDetailActivity_ViewBinding implements Unbinder {
  private ValidatedPointsDetailActivity target;

  /**
   * Held so that unbind can detach the listener from this view.
   */
  private View backImageViewClickView;

  @UiThread
  public ValidatedPointsDetailActivity_ViewBinding(ValidatedPointsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidatedPointsDetailActivity_ViewBinding(final ValidatedPointsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once on a missing id or a wrong view class, so a layout lacking any of
    // these three views cannot bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backImageViewClickView = view;
    // Each tap is forwarded to onClick without the view, because the activity handles only this
    // one button.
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
    ValidatedPointsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tittleTexView = null;
    target.backImageView = null;

    // Detaching the listener breaks the link from the view back to the activity.
    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
  }
}
