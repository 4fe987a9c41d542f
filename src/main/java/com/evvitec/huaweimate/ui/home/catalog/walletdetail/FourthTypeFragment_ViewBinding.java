/*
 * Connects the @BindView fields of FourthTypeFragment to an inflated layout and routes taps on its
 * three link views to the fragment's onClick. The constructor looks up each id in the source view
 * and casts it to the field's type, and for each clickable view it also keeps the view in a field
 * of its own and sets a DebouncingOnClickListener on it. unbind nulls every fragment field and
 * removes those listeners, and it can run only once per binding.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class FourthTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; a null value marks the bindings as cleared.
   */
  private FourthTypeFragment target;

  /**
   * The clickable views are kept here because unbind must remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View view2131624268;

  private View view2131624269;

  private View view2131624271;

  @UiThread
  public FourthTypeFragment_ViewBinding(final FourthTypeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.giftNameTextView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'giftNameTextView'", CustomFontTextView.class);
    target.giftTypeTextView = Utils.findRequiredViewAsType(source, R.id.giftTypeTextView, "field 'giftTypeTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
    target.expirationTextView = Utils.findRequiredViewAsType(source, R.id.expirationTextView, "field 'expirationTextView'", CustomFontTextView.class);
    target.expirationDateLayout = Utils.findRequiredViewAsType(source, R.id.expirationDateLayout, "field 'expirationDateLayout'", LinearLayout.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructionsTextView, "field 'instructionsTextView'", CustomFontTextView.class);
    // findRequiredView throws when the id is absent, and the message names both the field and
    // onClick because both depend on this view; castView then checks the type on its own.
    view = Utils.findRequiredView(source, R.id.seeTermsAndConditionsTextView, "field 'seeTermsAndConditionsTextView' and method 'onClick'");
    target.seeTermsAndConditionsTextView = Utils.castView(view, R.id.seeTermsAndConditionsTextView, "field 'seeTermsAndConditionsTextView'", CustomFontTextView.class);
    view2131624268 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not open two browser intents or send two API calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three links go to one onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seePrivacyNoticeTextView, "field 'seePrivacyNoticeTextView' and method 'onClick'");
    target.seePrivacyNoticeTextView = Utils.castView(view, R.id.seePrivacyNoticeTextView, "field 'seePrivacyNoticeTextView'", CustomFontTextView.class);
    view2131624269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener here; the fragment sets its checked-change listener itself in
    // onCreateView.
    target.termsAndConditionCheckBox = Utils.findRequiredViewAsType(source, R.id.termsAndConditionCheckBox, "field 'termsAndConditionCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seeCredentialsTextView, "field 'seeCredentialsTextView' and method 'onClick'");
    target.seeCredentialsTextView = Utils.castView(view, R.id.seeCredentialsTextView, "field 'seeCredentialsTextView'", CustomFontTextView.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.websiteTextView, "field 'websiteTextView'", CustomFontTextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", CustomFontTextView.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.passwordTextView, "field 'passwordTextView'", CustomFontTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourthTypeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds its old view tree after
    // onDestroyView.
    target.imageView = null;
    target.giftNameTextView = null;
    target.giftTypeTextView = null;
    target.brandTextView = null;
    target.pointsTextVew = null;
    target.expirationTextView = null;
    target.expirationDateLayout = null;
    target.instructionsTextView = null;
    target.seeTermsAndConditionsTextView = null;
    target.seePrivacyNoticeTextView = null;
    target.termsAndConditionCheckBox = null;
    target.seeCredentialsTextView = null;
    target.websiteTextView = null;
    target.userNameTextView = null;
    target.passwordTextView = null;
    target.bottomLayout = null;

    // Each listener captures target, so removing it stops the old views from keeping the fragment
    // reachable.
    view2131624268.setOnClickListener(null);
    view2131624268 = null;
    view2131624269.setOnClickListener(null);
    view2131624269 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
  }
}
