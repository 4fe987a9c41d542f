/*
 * Binds the contact fragment's six view fields from the root view and sends taps on
 * createTicketTextView to the fragment's no-argument onClick. Utils throws if an id is missing or
 * the view has another type. unbind nulls the fields, removes the one listener and fails if called
 * again.
 */
package com.evvitec.huaweimate.ui.home.contact;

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

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept apart from the fragment's field, so unbind can still reach the view after nulling
   * createTicketTextView.
   */
  private View viewCreateTicket;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", CustomFontTextView.class);
    target.contactMailTextView = Utils.findRequiredViewAsType(source, R.id.contactMailTextView, "field 'contactMailTextView'", CustomFontTextView.class);
    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ticketsRecyclerView, "field 'ticketsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.createTicketTextView, "field 'createTicketTextView' and method 'onClick'");
    target.createTicketTextView = Utils.castView(view, R.id.createTicketTextView, "field 'createTicketTextView'", CustomFontTextView.class);
    viewCreateTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick takes no view because only this one view is routed to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // Fails on a repeated unbind instead of hitting the already nulled listener reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.progressBar = null;
    target.contactNumberTextView = null;
    target.contactMailTextView = null;
    target.ticketsRecyclerView = null;
    target.createTicketTextView = null;

    viewCreateTicket.setOnClickListener(null);
    viewCreateTicket = null;
  }
}
