/*
 * Connects MailDetailFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment, then routes favoriteIcon's
 * clicks to the fragment's onClick. unbind reverses this by clearing the fields and the listener,
 * and it may be called only once.
 */
package com.evvitec.huaweimate.ui.home.mail.maildetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class MailDetailFragment_ViewBinding implements Unbinder {
  private MailDetailFragment target;

  /**
   * Holds favoriteIcon so that unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View view2131624305;

  @UiThread
  public MailDetailFragment_ViewBinding(final MailDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so a mismatched layout fails at bind time.
    target.subjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'subjectTextView'", CustomFontTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", CustomFontTextView.class);
    target.favoriteProgressBar = Utils.findRequiredViewAsType(source, R.id.favoriteProgressBar, "field 'favoriteProgressBar'", ProgressBar.class);
    // favoriteIcon is found once and serves both as the field and as the click source, which is
    // why the find and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon' and method 'onClick'");
    target.favoriteIcon = Utils.castView(view, R.id.favoriteIcon, "field 'favoriteIcon'", ImageView.class);
    view2131624305 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // which keeps a quick double tap from sending two favourite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.fromTextView, "field 'fromTextView'", CustomFontTextView.class);
    target.forTextView = Utils.findRequiredViewAsType(source, R.id.forTextView, "field 'forTextView'", CustomFontTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", CustomFontTextView.class);
    target.attachementsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachementsRecyclerView, "field 'attachementsRecyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectTextView = null;
    target.dateTextView = null;
    target.favoriteProgressBar = null;
    target.favoriteIcon = null;
    target.fromTextView = null;
    target.forTextView = null;
    target.descriptionTextView = null;
    target.attachementsRecyclerView = null;
    target.webView = null;
    target.rootLayout = null;
    target.progressBar = null;

    // Removing the listener drops the reference to the fragment that it holds through target.
    view2131624305.setOnClickListener(null);
    view2131624305 = null;
  }
}
