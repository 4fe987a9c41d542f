/*
 * Fills a user leaderboard fragment's view fields, including the first, second and third profile
 * images and names, from its inflated layout, and clears them on unbind. Every lookup is required,
 * so the layout must contain all nine ids with matching view types.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderBoardUserFragment_ViewBinding implements Unbinder {
  private LeaderBoardUserFragment target;

  @UiThread
  public LeaderBoardUserFragment_ViewBinding(LeaderBoardUserFragment target, View source) {
    this.target = target;

    // rootLayout must be a LinearLayout here, unlike the store screen's scroll view; a layout of
    // another type throws while binding.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The three image views must be CircleImageView instances; a plain ImageView under the same id
    // fails the type check.
    target.secondProfileImgeView = Utils.findRequiredViewAsType(source, R.id.secondProfileImgeView, "field 'secondProfileImgeView'", CircleImageView.class);
    target.firstProfileImgeView = Utils.findRequiredViewAsType(source, R.id.firstProfileImgeView, "field 'firstProfileImgeView'", CircleImageView.class);
    target.thirdProfileImageView = Utils.findRequiredViewAsType(source, R.id.thirdProfileImageView, "field 'thirdProfileImageView'", CircleImageView.class);
    target.thirdProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.thirdProfileNameTextView, "field 'thirdProfileNameTextView'", CustomFontTextView.class);
    target.secondProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.secondProfileNameTextView, "field 'secondProfileNameTextView'", CustomFontTextView.class);
    target.firstProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.firstProfileNameTextView, "field 'firstProfileNameTextView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException rather than a
    // second pass over fields that are already null.
    LeaderBoardUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so that the fragment keeps no views once its view is gone.
    target.rootLayout = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.secondProfileImgeView = null;
    target.firstProfileImgeView = null;
    target.thirdProfileImageView = null;
    target.thirdProfileNameTextView = null;
    target.secondProfileNameTextView = null;
    target.firstProfileNameTextView = null;
  }
}
