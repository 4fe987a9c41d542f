/*
 * Binds QuizzActivity's back arrow and title view and wires taps on the arrow to the activity's
 * no-argument onClick(). The back view is also held in view2131624111 so that unbind() can detach
 * its listener after the activity's fields are nulled. unbind() works once and throws on a second
 * call.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class QuizzActivity_ViewBinding implements Unbinder {
  private QuizzActivity target;

  private View view2131624111;

  @UiThread
  public QuizzActivity_ViewBinding(QuizzActivity target) {
    // The decor view covers the whole window, so the content view must already be set before these
    // lookups run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizzActivity_ViewBinding(final QuizzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    // Debounced, so a tap that arrives before the previous one has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tittleTexView = Utils.findRequiredViewAsType(source, R.id.tittleTexView, "field 'tittleTexView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the null check above.
    this.target = null;

    target.backImageView = null;
    target.tittleTexView = null;

    view2131624111.setOnClickListener(null);
    view2131624111 = null;
  }
}
