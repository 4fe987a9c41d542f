/*
 * Looks up the mail screen's tabs, recycler, error text, progress bar and root layout in the
 * fragment's view and assigns them to its fields. It fails at once if any id is missing or has the
 * wrong type. No click handlers are bound, so unbind only has to clear those five fields and mark
 * the binding as used.
 */
package com.evvitec.huaweimate.ui.home.mail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;

public class EmailAndFavoriteFragment_ViewBinding implements Unbinder {
  private EmailAndFavoriteFragment target;

  @UiThread
  public EmailAndFavoriteFragment_ViewBinding(EmailAndFavoriteFragment target, View source) {
    // Keeping target lets unbind spot a repeated call.
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.mailRecyclerView = Utils.findRequiredViewAsType(source, R.id.mailRecyclerView, "field 'mailRecyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", CustomFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailAndFavoriteFragment target = this.target;
    // target also serves as the bound flag; once it is null, another unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.mailRecyclerView = null;
    target.errorTextView = null;
    target.progressBar = null;
    target.rootLayout = null;
  }
}
