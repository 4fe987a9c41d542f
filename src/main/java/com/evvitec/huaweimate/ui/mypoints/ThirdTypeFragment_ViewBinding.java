/*
 * Connects ThirdTypeFragment's annotated view fields to the views of an inflated layout and later
 * detaches them again. The constructor looks up each of the nine ids in the given source view and
 * assigns the result, as the expected type, to the matching fragment field. unbind sets those same
 * fields back to null. Binding has to happen before any fragment code reads the fields, and each
 * binding can be released only once.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ThirdTypeFragment_ViewBinding implements Unbinder {
  private ThirdTypeFragment target;

  @UiThread
  public ThirdTypeFragment_ViewBinding(ThirdTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source,
    // so every one of these ids must exist in the bound layout.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", CustomFontTextView.class);
    target.productTextView = Utils.findRequiredViewAsType(source, R.id.productTextView, "field 'productTextView'", CustomFontTextView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brandTextView, "field 'brandTextView'", CustomFontTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", CustomFontTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", CustomFontTextView.class);
    target.applicationDateTextView = Utils.findRequiredViewAsType(source, R.id.applicationDateTextView, "field 'applicationDateTextView'", CustomFontTextView.class);
    target.deliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.deliveryDateTextView, "field 'deliveryDateTextView'", CustomFontTextView.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.codeTextView, "field 'codeTextView'", CustomFontTextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdTypeFragment target = this.target;
    // target is cleared before the fields, so a second call finds it null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.productTextView = null;
    target.brandTextView = null;
    target.priceTextView = null;
    target.statusTextView = null;
    target.applicationDateTextView = null;
    target.deliveryDateTextView = null;
    target.codeTextView = null;
    target.codeLayout = null;
  }
}
