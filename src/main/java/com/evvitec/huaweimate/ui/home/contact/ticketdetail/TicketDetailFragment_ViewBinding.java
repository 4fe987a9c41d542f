/*
 * Connects the ticket-detail fragment's eight view fields to its layout. The constructor looks up
 * each view by id in the given root and casts it to the field's type, and unbind sets them all
 * back to null. No click listeners are installed, so unbinding only clears fields. unbind may run
 * once per binding.
 */
package com.evvitec.huaweimate.ui.home.contact.ticketdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class TicketDetailFragment_ViewBinding implements Unbinder {
  private TicketDetailFragment target;

  @UiThread
  public TicketDetailFragment_ViewBinding(TicketDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.creationDateTextView = Utils.findRequiredViewAsType(source, R.id.creationDateTextView, "field 'creationDateTextView'", CustomFontTextView.class);
    target.themeTexView = Utils.findRequiredViewAsType(source, R.id.themeTexView, "field 'themeTexView'", CustomFontTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", CustomFontTextView.class);
    target.answeredDateTextView = Utils.findRequiredViewAsType(source, R.id.answeredDateTextView, "field 'answeredDateTextView'", CustomFontTextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", CustomFontTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailFragment target = this.target;
    // target is nulled before the fields are cleared, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.progressBar = null;
    target.creationDateTextView = null;
    target.themeTexView = null;
    target.descriptionTextView = null;
    target.answeredDateTextView = null;
    target.answerTextView = null;
    target.statusTextView = null;
  }
}
