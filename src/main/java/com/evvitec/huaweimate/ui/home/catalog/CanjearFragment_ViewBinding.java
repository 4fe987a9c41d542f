/*
 * Binds CanjearFragment's tab layout and view pager from the fragment's inflated view and nulls
 * both on unbind, which throws if it is called again.
 */
package com.evvitec.huaweimate.ui.home.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomTabLayout;

public class CanjearFragment_ViewBinding implements Unbinder {
  private CanjearFragment target;

  @UiThread
  public CanjearFragment_ViewBinding(CanjearFragment target, View source) {
    this.target = target;

    // Both views must exist before onCreateView connects the tabs to the pager, which is why
    // binding comes before that setup.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanjearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
