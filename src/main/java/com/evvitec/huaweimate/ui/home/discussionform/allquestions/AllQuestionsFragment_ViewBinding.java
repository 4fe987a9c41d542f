/*
 * Wires AllQuestionsFragment's error text and list to the views found by id in its layout, and
 * unbind releases them; the constructor must run first, and unbind works only once.
 */
package com.evvitec.huaweimate.ui.home.discussionform.allquestions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class AllQuestionsFragment_ViewBinding implements Unbinder {
  private AllQuestionsFragment target;

  @UiThread
  public AllQuestionsFragment_ViewBinding(AllQuestionsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the error
    // message.
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", CustomFontTextView.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllQuestionsFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTextView = null;
    target.recylerView = null;
  }
}
