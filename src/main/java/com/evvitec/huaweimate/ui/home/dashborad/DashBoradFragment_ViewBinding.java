/*
 * Connects a DashBoradFragment to its inflated layout. The constructor looks up each required view
 * in source, stores it in the fragment's fields, and attaches debounced click listeners that all
 * forward to target.onClick. Four clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind clears the fragment's view fields and those
 * listeners, and a second call throws IllegalStateException.
 */
package com.evvitec.huaweimate.ui.home.dashborad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class DashBoradFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null and checks for null to detect a repeated call.
   */
  private DashBoradFragment target;

  /**
   * This field and the next three hold the clickable views so that unbind can remove their
   * listeners. For gotoMyTrayTextView and registerSaleLayout the fragment has no field, so these
   * fields are the only references kept here.
   */
  private View view2131624128;

  private View view2131624232;

  private View view2131624237;

  private View view2131624242;

  @UiThread
  public DashBoradFragment_ViewBinding(final DashBoradFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.flipper1, "field 'slider'", SliderLayout.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", CustomFontTextView.class);
    // A view that both fills a field and takes a click is found untyped first. The same View is
    // then cast for the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.detailTextView, "field 'detailTextView' and method 'onClick'");
    target.detailTextView = Utils.castView(view, R.id.detailTextView, "field 'detailTextView'", CustomFontTextView.class);
    view2131624128 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick and pass the clicked view, so the
        // fragment can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchangeTextView, "field 'exchangeTextView' and method 'onClick'");
    target.exchangeTextView = Utils.castView(view, R.id.exchangeTextView, "field 'exchangeTextView'", CustomFontTextView.class);
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trainingCenterSlider = Utils.findRequiredViewAsType(source, R.id.trainingCenterSlider, "field 'trainingCenterSlider'", SliderLayout.class);
    target.dicussionBoardSlider = Utils.findRequiredViewAsType(source, R.id.dicussionBoardSlider, "field 'dicussionBoardSlider'", SliderLayout.class);
    target.emailRecyclerView = Utils.findRequiredViewAsType(source, R.id.emailRecyclerView, "field 'emailRecyclerView'", RecyclerView.class);
    target.fastGuideSlider = Utils.findRequiredViewAsType(source, R.id.fastGuideSlider, "field 'fastGuideSlider'", SliderLayout.class);
    // The field miWallet is bound to the id miVallet, so renaming either side alone breaks this
    // lookup.
    target.miWallet = Utils.findRequiredViewAsType(source, R.id.miVallet, "field 'miWallet'", SliderLayout.class);
    target.payPalLayout = Utils.findRequiredViewAsType(source, R.id.payPalLayout, "field 'payPalLayout'", CardView.class);
    target.hallOfSalesManSlider = Utils.findRequiredViewAsType(source, R.id.hallOfSalesManSlider, "field 'hallOfSalesManSlider'", SliderLayout.class);
    target.hallOfStoreSlider = Utils.findRequiredViewAsType(source, R.id.hallOfStoreSlider, "field 'hallOfStoreSlider'", SliderLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", CardView.class);
    target.PeroidTextView = Utils.findRequiredViewAsType(source, R.id.PeroidTextView, "field 'PeroidTextView'", CustomFontTextView.class);
    target.ParticipantDeviceTextView = Utils.findRequiredViewAsType(source, R.id.ParticipantDeviceTextView, "field 'ParticipantDeviceTextView'", CustomFontTextView.class);
    // Only the listener is bound here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.gotoMyTrayTextView, "method 'onClick'");
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerSaleLayout, "method 'onClick'");
    view2131624242 = view;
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
    DashBoradFragment target = this.target;
    // target is null after the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.slider = null;
    target.balanceTextView = null;
    target.detailTextView = null;
    target.exchangeTextView = null;
    target.trainingCenterSlider = null;
    target.dicussionBoardSlider = null;
    target.emailRecyclerView = null;
    target.fastGuideSlider = null;
    target.miWallet = null;
    target.payPalLayout = null;
    target.hallOfSalesManSlider = null;
    target.hallOfStoreSlider = null;
    target.rootLayout = null;
    target.emailLayout = null;
    target.PeroidTextView = null;
    target.ParticipantDeviceTextView = null;

    // The anonymous listeners capture the fragment. Removing them from the views drops the views'
    // hold on it.
    view2131624128.setOnClickListener(null);
    view2131624128 = null;
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
  }
}
