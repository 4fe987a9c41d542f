/*
 * Binds PointsDetailActivity's back button, progress bar, root layout and title to their views,
 * and routes taps on the back button to the activity's onClick. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind clears the
 * fields and the listener, and it throws if called twice.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class PointsDetailActivity_ViewBinding implements Unbinder {
  private PointsDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View backImageViewClickView;

  @UiThread
  public PointsDetailActivity_ViewBinding(PointsDetailActivity target) {
    // The decor view holds the whole window, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsDetailActivity_ViewBinding(final PointsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backImageViewClickView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.backImageView = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.tittleTexView = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
  }
}
