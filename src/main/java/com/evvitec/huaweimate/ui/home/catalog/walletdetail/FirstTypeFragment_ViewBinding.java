/*
 * Connects the @BindView fields of FirstTypeFragment to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type, and unbind sets every field back to null. Each instance supports one bind followed by one
 * unbind.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class FirstTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; a null value marks the bindings as cleared.
   */
  private FirstTypeFragment target;

  @UiThread
  public FirstTypeFragment_ViewBinding(FirstTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error, so a mismatched layout fails at
    // bind time instead of at first use.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.giftNameTextView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'giftNameTextView'", CustomFontTextView.class);
    target.giftTypeTextView = Utils.findRequiredViewAsType(source, R.id.giftTypeTextView, "field 'giftTypeTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.expirationTextView = Utils.findRequiredViewAsType(source, R.id.expirationTextView, "field 'expirationTextView'", CustomFontTextView.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructionsTextView, "field 'instructionsTextView'", CustomFontTextView.class);
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.websiteTextView, "field 'websiteTextView'", CustomFontTextView.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.codeTextView, "field 'codeTextView'", CustomFontTextView.class);
    target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
    target.expirationDateLayout = Utils.findRequiredViewAsType(source, R.id.expirationDateLayout, "field 'expirationDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstTypeFragment target = this.target;
    // A second unbind throws instead of silently passing, because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds its old view tree once the view
    // is destroyed.
    target.imageView = null;
    target.giftNameTextView = null;
    target.giftTypeTextView = null;
    target.brandTextView = null;
    target.expirationTextView = null;
    target.instructionsTextView = null;
    target.websiteTextView = null;
    target.codeTextView = null;
    target.pointsTextVew = null;
    target.expirationDateLayout = null;
  }
}
