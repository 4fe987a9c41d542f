/*
 * Stores the RecyclerView with id filesRecyclerView from the fragment's view in FilesFragment's
 * field, and throws if that view is missing or of another type. unbind() nulls the field once and
 * throws on a repeat call.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.files;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;

public class FilesFragment_ViewBinding implements Unbinder {
  private FilesFragment target;

  @UiThread
  public FilesFragment_ViewBinding(FilesFragment target, View source) {
    this.target = target;

    target.filesRecyclerView = Utils.findRequiredViewAsType(source, R.id.filesRecyclerView, "field 'filesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second call fails at the check above.
    this.target = null;

    target.filesRecyclerView = null;
  }
}
