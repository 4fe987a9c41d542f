/*
 * Binds StoreDetailActivity's back button and title view, and sends back-button taps to the
 * activity's onClick. unbind clears the fields and the listener, and it may run only once.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  private View backImageViewClickView;

  /**
   * This one-argument form searches the window's decor view, so it only works after the activity's
   * content view has been set.
   */
  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    // Held separately, so unbind can still detach the listener after target.backImageView has been
    // cleared.
    backImageViewClickView = view;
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
    StoreDetailActivity target = this.target;
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;

    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
  }
}
