/*
 * Binds ContactActivity's progress bar, eamilTextView and mobileNumberTextView, two layouts and
 * back image from the window, and sends back-image taps to the activity's no-argument onClick.
 * unbind clears the fields and the listener, and fails if it is called again.
 */
package com.evvitec.huaweimate.ui.Login.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View view2131624111;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.eamilTextView = Utils.findRequiredViewAsType(source, R.id.eamilTextView, "field 'eamilTextView'", CustomFontTextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", CustomFontTextView.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // The back image is both a field and a click target: the untyped view is found once, cast for
    // the field, and kept uncast for the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    // castView throws if the view under backImageView is not an ImageView.
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick's view argument is dropped because the target's handler takes none.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.eamilTextView = null;
    target.mobileNumberTextView = null;
    target.phoneLayout = null;
    target.rootLayout = null;
    target.backImageView = null;

    // The listener is removed after the fields are nulled, since this step only needs the stored
    // view and not the target.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
  }
}
