/*
 * Connects four CustomFontTextView fields of a SecondTypeFragment to the views in its layout, and
 * later clears them. The constructor resolves each id under source. unbind nulls the stored target
 * and then every field, and it throws if called a second time.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class SecondTypeFragment_ViewBinding implements Unbinder {
    private SecondTypeFragment target;

    @UiThread
    public SecondTypeFragment_ViewBinding(SecondTypeFragment target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is absent or the view is not a
        // CustomFontTextView, so a layout mismatch fails at bind time.
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", CustomFontTextView.class);
        target.creationDateTextView = Utils.findRequiredViewAsType(source, R.id.creationDateTextView, "field 'creationDateTextView'", CustomFontTextView.class);
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", CustomFontTextView.class);
        target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondTypeFragment target = this.target;
        // The target being null is how a finished unbind is detected, so only the first call
        // clears anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionTextView = null;
        target.creationDateTextView = null;
        target.scoreTextView = null;
        target.pointsTextVew = null;
    }
}
