/*
 * Connects TrainingDetailActivity's back arrow, title, tab layout, view pager and progress bar to
 * the views with those ids. Taps on the back arrow go through a debounced listener to the
 * activity's no-argument onClick(). The arrow is also kept in view2131624111, so unbind() can
 * detach its listener after nulling the five fields. A second unbind() throws.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;

public class TrainingDetailActivity_ViewBinding implements Unbinder {
  private TrainingDetailActivity target;

  private View view2131624111;

  @UiThread
  public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target) {
    // Searches the whole window, so this constructor works only once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingDetailActivity_ViewBinding(final TrainingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because both the listener and the cast field need the same
    // object.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
    // tabs must be a CustomTabLayout; a view of another class under that id fails the type check
    // and throws.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;
    target.tabs = null;
    target.viewpager = null;
    target.progressBar = null;

    // The listener holds the activity, so removing it drops the view's link back to the activity
    // through this binding.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
  }
}
