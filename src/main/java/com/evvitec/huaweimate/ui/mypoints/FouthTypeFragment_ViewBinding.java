/*
 * Connects seven CustomFontTextView fields of a FouthTypeFragment to the views in its layout, and
 * later empties them. The constructor resolves every id under the given source view. unbind clears
 * the stored target and then each field in turn, and it refuses a second call by throwing
 * IllegalStateException.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class FouthTypeFragment_ViewBinding implements Unbinder {
    private FouthTypeFragment target;

    @UiThread
    public FouthTypeFragment_ViewBinding(FouthTypeFragment target, View source) {
        this.target = target;

        // Every lookup requires the view to exist and to be a CustomFontTextView. Otherwise it
        // throws with the quoted field name, so a renamed or retyped view shows up as soon as
        // binding runs.
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", CustomFontTextView.class);
        target.idOfRequestTextView = Utils.findRequiredViewAsType(source, R.id.idOfRequestTextView, "field 'idOfRequestTextView'", CustomFontTextView.class);
        target.applicationDateTextView = Utils.findRequiredViewAsType(source, R.id.applicationDateTextView, "field 'applicationDateTextView'", CustomFontTextView.class);
        target.montoTextView = Utils.findRequiredViewAsType(source, R.id.montoTextView, "field 'montoTextView'", CustomFontTextView.class);
        target.benificiaryAccountTextView = Utils.findRequiredViewAsType(source, R.id.benificiaryAccountTextView, "field 'benificiaryAccountTextView'", CustomFontTextView.class);
        target.transactionIdTextView = Utils.findRequiredViewAsType(source, R.id.transactionIdTextView, "field 'transactionIdTextView'", CustomFontTextView.class);
        target.transferDateTextView = Utils.findRequiredViewAsType(source, R.id.transferDateTextView, "field 'transferDateTextView'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FouthTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated call stops at the check above
        // instead of touching the fragment again.
        this.target = null;

        // After this the fragment's fields no longer point at views, so code that runs after
        // unbind must not use them.
        target.statusTextView = null;
        target.idOfRequestTextView = null;
        target.applicationDateTextView = null;
        target.montoTextView = null;
        target.benificiaryAccountTextView = null;
        target.transactionIdTextView = null;
        target.transferDateTextView = null;
    }
}
