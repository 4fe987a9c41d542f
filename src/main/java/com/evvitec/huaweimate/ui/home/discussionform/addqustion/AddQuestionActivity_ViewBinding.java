/*
 * Fills AddQuestionActivity's view fields from the window's view tree: the back image, the title
 * and content edit texts, the radio group, the progress bar and the reply text. Clicks on the back
 * image and the reply text both go to the same onClick(View), which receives the clicked view to
 * tell them apart. The two clickable views are kept in this binding, so unbind can clear the
 * activity's references and then detach both listeners.
 */
package com.evvitec.huaweimate.ui.home.discussionform.addqustion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class AddQuestionActivity_ViewBinding implements Unbinder {
  private AddQuestionActivity target;

  private View view2131624111;

  private View view2131624117;

  @UiThread
  public AddQuestionActivity_ViewBinding(AddQuestionActivity target) {
    // The decor view is the root here, so lookups cover the whole window, not just the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView replaces the typed lookup because the raw view is also
    // needed for the listener. The description names both the field and the method, so an error
    // for a missing id points at both.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onClick'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", CustomEditText.class);
    target.tittleEditText = Utils.findRequiredViewAsType(source, R.id.tittleEditText, "field 'tittleEditText'", CustomEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.replyTextView, "field 'replyTextView' and method 'onClick'");
    target.replyTextView = Utils.castView(view, R.id.replyTextView, "field 'replyTextView'", CustomFontTextView.class);
    view2131624117 = view;
    // Debounced like the back image: rapid repeated taps collapse into a single onClick call.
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
    AddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of writing to fields that
    // are already null.
    this.target = null;

    target.backImageView = null;
    target.contentEditText = null;
    target.tittleEditText = null;
    target.radioGroup = null;
    target.progressBar = null;
    target.replyTextView = null;

    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624117.setOnClickListener(null);
    view2131624117 = null;
  }
}
