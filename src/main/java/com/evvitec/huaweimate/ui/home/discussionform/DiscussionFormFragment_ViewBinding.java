/*
 * Looks up the discussion screen's tabs, pager, progress bar, root layout, search box,
 * add-question text and search icon in the fragment's view, and stores them in the fragment's
 * fields. The add-question text and the search icon both forward clicks to the fragment's
 * onClick(View), which must tell them apart by the view it receives. The two clickable views are
 * also kept in this binding. That lets unbind remove their listeners after it has cleared the
 * fragment's fields, and a second unbind throws.
 */
package com.evvitec.huaweimate.ui.home.discussionform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;

public class DiscussionFormFragment_ViewBinding implements Unbinder {
  private DiscussionFormFragment target;

  /**
   * Add-question view, held only so unbind can detach its listener.
   */
  private View view2131624276;

  /**
   * Search icon view, held for the same reason.
   */
  private View view2131624279;

  /**
   * source is the fragment's inflated root. Each required lookup throws IllegalStateException,
   * naming the quoted field, if the id is missing or the view has another type.
   */
  @UiThread
  public DiscussionFormFragment_ViewBinding(final DiscussionFormFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.addQuestionTextView, "field 'addQuestionTextView' and method 'onClick'");
    target.addQuestionTextView = Utils.castView(view, R.id.addQuestionTextView, "field 'addQuestionTextView'", CustomFontTextView.class);
    view2131624276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the fragment can see which of its two click targets fired.
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.searchEditTextView = Utils.findRequiredViewAsType(source, R.id.searchEditTextView, "field 'searchEditTextView'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = Utils.castView(view, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    view2131624279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
    target.addQuestionTextView = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.searchEditTextView = null;
    target.searchIcon = null;

    // Listeners are removed last through the kept views, since the fragment fields that pointed to
    // them are already null.
    view2131624276.setOnClickListener(null);
    view2131624276 = null;
    view2131624279.setOnClickListener(null);
    view2131624279 = null;
  }
}
