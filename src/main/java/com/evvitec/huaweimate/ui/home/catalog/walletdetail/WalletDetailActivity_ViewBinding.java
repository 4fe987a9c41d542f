/*
 * Binds WalletDetailActivity's back button and sends its taps to the activity's onClick. unbind
 * clears the field and removes the listener, and a second unbind throws.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  private View backImageViewClickView;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    // Searches from the window's decor view, which holds the activity's content once that content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backImageViewClickView = view;
    // Quick repeated taps are debounced, so one gesture does not run onClick twice.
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
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
  }
}
