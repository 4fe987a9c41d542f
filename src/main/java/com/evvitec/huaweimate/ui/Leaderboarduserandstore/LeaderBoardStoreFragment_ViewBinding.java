/*
 * Fills a store leaderboard fragment's view fields from its inflated layout and clears them again
 * on unbind. The constructor needs the layout to exist already, since every lookup is required,
 * and unbind may be called only once per binding.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class LeaderBoardStoreFragment_ViewBinding implements Unbinder {
  private LeaderBoardStoreFragment target;

  @UiThread
  public LeaderBoardStoreFragment_ViewBinding(LeaderBoardStoreFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.thirdProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.thirdProfileNameTextView, "field 'thirdProfileNameTextView'", CustomFontTextView.class);
    target.secondProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.secondProfileNameTextView, "field 'secondProfileNameTextView'", CustomFontTextView.class);
    target.firstProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.firstProfileNameTextView, "field 'firstProfileNameTextView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind fail with the exception
    // below instead of passing silently.
    LeaderBoardStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without still holding it.
    target.rootLayout = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.thirdProfileNameTextView = null;
    target.secondProfileNameTextView = null;
    target.firstProfileNameTextView = null;
  }
}
