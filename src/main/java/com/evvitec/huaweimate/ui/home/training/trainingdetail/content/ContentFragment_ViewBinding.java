/*
 * Binds ContentFragment's view fields by id from a source view, and routes clicks on the
 * take-course view to the fragment's onClick; unbind undoes both. Each lookup is required, so a
 * missing view or one of the wrong type fails with an exception at bind time instead of leaving a
 * null field.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener even after the fragment's field
   * has been cleared.
   */
  private View view2131624226;

  @UiThread
  public ContentFragment_ViewBinding(final ContentFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.characteristicsRecyclerView = Utils.findRequiredViewAsType(source, R.id.characteristicsRecyclerView, "field 'characteristicsRecyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the view is found as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.takeCourseTextView, "field 'takeCourseTextView' and method 'onClick'");
    target.takeCourseTextView = Utils.castView(view, R.id.takeCourseTextView, "field 'takeCourseTextView'", CustomFontTextView.class);
    view2131624226 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession after the first, so a
    // quick double tap does not start the quiz twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.characteristicsTextView = Utils.findRequiredViewAsType(source, R.id.characteristicsTextView, "field 'characteristicsTextView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // The first unbind clears target, so any later call throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.contentRecyclerView = null;
    target.characteristicsRecyclerView = null;
    target.takeCourseTextView = null;
    target.characteristicsTextView = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous click handler.
    view2131624226.setOnClickListener(null);
    view2131624226 = null;
  }
}
