/*
 * Binds ThiredTypeFragment's layout views to its fields by id and clears them again in unbind.
 * Unlike the second-type binding, it registers no click listeners, so unbind only has to null
 * fields.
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

public class ThiredTypeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which a second unbind detects and rejects.
   */
  private ThiredTypeFragment target;

  @UiThread
  public ThiredTypeFragment_ViewBinding(ThiredTypeFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.giftNameTextView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'giftNameTextView'", CustomFontTextView.class);
    target.giftTypeTextView = Utils.findRequiredViewAsType(source, R.id.giftTypeTextView, "field 'giftTypeTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
    target.expirationTextView = Utils.findRequiredViewAsType(source, R.id.expirationTextView, "field 'expirationTextView'", CustomFontTextView.class);
    target.expirationDateLayout = Utils.findRequiredViewAsType(source, R.id.expirationDateLayout, "field 'expirationDateLayout'", LinearLayout.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.instructionsTextView, "field 'instructionsTextView'", CustomFontTextView.class);
    target.codeUrlTextView = Utils.findRequiredViewAsType(source, R.id.codeUrlTextView, "field 'codeUrlTextView'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThiredTypeFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.giftNameTextView = null;
    target.giftTypeTextView = null;
    target.brandTextView = null;
    target.pointsTextVew = null;
    target.expirationTextView = null;
    target.expirationDateLayout = null;
    target.instructionsTextView = null;
    target.codeUrlTextView = null;
  }
}
