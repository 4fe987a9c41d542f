/*
 * Binds HomeActivity's menu icon, back-button layout, title text and app icon from the window,
 * routing taps on the back-button layout to the activity's onClick. Every view is required, and
 * unbind clears them exactly once.
 */
package com.evvitec.huaweimate.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view2131624106;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    // The whole RelativeLayout is the tap target; it is found once and cast for the field, while
    // the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.backButtonLayout, "field 'backButtonLayout' and method 'onClick'");
    target.backButtonLayout = Utils.castView(view, R.id.backButtonLayout, "field 'backButtonLayout'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the tapped view passed to doClick is ignored.
        target.onClick();
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
    target.appIconImageView = Utils.findRequiredViewAsType(source, R.id.appIconImageView, "field 'appIconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind hits this check, because target was already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIcon = null;
    target.backButtonLayout = null;
    target.tittleTexView = null;
    target.appIconImageView = null;

    // Removing the listener lets the layout drop its reference to the listener, which holds the
    // activity.
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
  }
}
