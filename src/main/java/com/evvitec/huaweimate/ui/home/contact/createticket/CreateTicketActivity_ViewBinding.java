/*
 * Binds CreateTicketActivity's six view fields and sends taps on the back image and the create
 * text to the activity's onClick(View), which tells them apart by id. The one-argument constructor
 * searches the activity's whole window. Utils throws if any id is missing or has the wrong type.
 * The two clickable views are held so unbind can remove their listeners. unbind nulls every field
 * and fails on a second call.
 */
package com.evvitec.huaweimate.ui.home.contact.createticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class CreateTicketActivity_ViewBinding implements Unbinder {
  private CreateTicketActivity target;

  private View viewBack;

  private View viewCreate;

  @UiThread
  public CreateTicketActivity_ViewBinding(CreateTicketActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTicketActivity_ViewBinding(final CreateTicketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    viewBack = view;
    // Both listeners call the same onClick, passing the tapped view, and each drops repeat taps
    // until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createTextView, "field 'createTextView' and method 'onClick'");
    target.createTextView = Utils.castView(view, R.id.createTextView, "field 'createTextView'", CustomFontTextView.class);
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spinner, description, progress bar and root layout are looked up only, with no listener
    // attached.
    target.themSpinner = Utils.findRequiredViewAsType(source, R.id.themSpinner, "field 'themSpinner'", Spinner.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", CustomEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTicketActivity target = this.target;
    // A second unbind is rejected before the view references below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.createTextView = null;
    target.themSpinner = null;
    target.descriptionEditText = null;
    target.progressBar = null;
    target.rootLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
  }
}
