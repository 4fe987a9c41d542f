/*
 * Connects SecondTypeFragment to its inflated layout. The constructor looks up each annotated view
 * by id, casts it to the field's type and stores it in the fragment. It also attaches click
 * listeners to the three links, and each of them forwards to the fragment's onClick. unbind
 * reverses this by clearing the fragment's view fields and removing those listeners, and it may
 * run only once per binding.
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

public class SecondTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SecondTypeFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners later.
   */
  private View seeTermsAndConditionsClickView;
  private View seePrivacyNoticeClickView;
  private View seeCredentialsClickView;

  @UiThread
  public SecondTypeFragment_ViewBinding(final SecondTypeFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.giftNameTextView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'giftNameTextView'", CustomFontTextView.class);
    target.giftTypeTextView = Utils.findRequiredViewAsType(source, R.id.giftTypeTextView, "field 'giftTypeTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
    target.expirationTextView = Utils.findRequiredViewAsType(source, R.id.expirationTextView, "field 'expirationTextView'", CustomFontTextView.class);
    target.expirationDateLayout = Utils.findRequiredViewAsType(source, R.id.expirationDateLayout, "field 'expirationDateLayout'", LinearLayout.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructionsTextView, "field 'instructionsTextView'", CustomFontTextView.class);
    View view;
    // Views with a click handler are found untyped first and then cast, so the same view can be
    // stored in its field and also receive the listener; the error text names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.seeTermsAndConditionsTextView, "field 'seeTermsAndConditionsTextView' and method 'onClick'");
    target.seeTermsAndConditionsTextView = Utils.castView(view, R.id.seeTermsAndConditionsTextView, "field 'seeTermsAndConditionsTextView'", CustomFontTextView.class);
    seeTermsAndConditionsClickView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the current
    // click's frame has passed, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seePrivacyNoticeTextView, "field 'seePrivacyNoticeTextView' and method 'onClick'");
    target.seePrivacyNoticeTextView = Utils.castView(view, R.id.seePrivacyNoticeTextView, "field 'seePrivacyNoticeTextView'", CustomFontTextView.class);
    seePrivacyNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here, because the fragment attaches its own in onCreateView.
    target.termsAndConditionCheckBox = Utils.findRequiredViewAsType(source, R.id.termsAndConditionCheckBox, "field 'termsAndConditionCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seeCredentialsTextView, "field 'seeCredentialsTextView' and method 'onClick'");
    target.seeCredentialsTextView = Utils.castView(view, R.id.seeCredentialsTextView, "field 'seeCredentialsTextView'", CustomFontTextView.class);
    seeCredentialsClickView = view;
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
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // fragment, while a second unbind call already sees null and throws.
    SecondTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected even while the
    // fragment instance lives on.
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

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    seeTermsAndConditionsClickView.setOnClickListener(null);
    seeTermsAndConditionsClickView = null;
    seePrivacyNoticeClickView.setOnClickListener(null);
    seePrivacyNoticeClickView = null;
    seeCredentialsClickView.setOnClickListener(null);
    seeCredentialsClickView = null;
  }
}
