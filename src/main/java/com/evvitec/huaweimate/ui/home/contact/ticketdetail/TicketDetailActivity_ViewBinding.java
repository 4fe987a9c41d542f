/*
 * Binds TicketDetailActivity's back image and title text view from a view tree, and sends the back
 * image's clicks to the activity's no-argument onClick. unbind undoes both. The binding must exist
 * before the activity reads those fields, and unbind may run only once.
 */
package com.evvitec.huaweimate.ui.home.contact.ticketdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  private TicketDetailActivity target;

  private View viewBack;

  @UiThread
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    // The lookups search the window's whole decor view, so the ids may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailActivity_ViewBinding(final TicketDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    viewBack = view;
    // Debounced listener: taps that arrive before the previous one has been processed are dropped.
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
    TicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;

    // The listener is removed through the view kept here, because the activity's own field is
    // already null at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
