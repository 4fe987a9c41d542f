/*
 * Connects a FirstTypeFragment's five label fields and its list field to the views in its layout,
 * and later clears them. The constructor looks each id up under source. unbind nulls the stored
 * target first and then each field, and a second unbind throws because the target is already gone.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class FirstTypeFragment_ViewBinding implements Unbinder {
    private FirstTypeFragment target;

    @UiThread
    public FirstTypeFragment_ViewBinding(FirstTypeFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type. A layout change therefore fails when the fragment binds, not later as a
        // null field.
        target.creationDateTextView = Utils.findRequiredViewAsType(source, R.id.creationDateTextView, "field 'creationDateTextView'", CustomFontTextView.class);
        target.creationDate2TextView = Utils.findRequiredViewAsType(source, R.id.creationDate2TextView, "field 'creationDate2TextView'", CustomFontTextView.class);
        target.totalSoldEquipmentTextView = Utils.findRequiredViewAsType(source, R.id.totalSoldEquipmentTextView, "field 'totalSoldEquipmentTextView'", CustomFontTextView.class);
        target.teamSoldParticipantsTextView = Utils.findRequiredViewAsType(source, R.id.teamSoldParticipantsTextView, "field 'teamSoldParticipantsTextView'", CustomFontTextView.class);
        target.pointsTextVew = Utils.findRequiredViewAsType(source, R.id.pointsTextVew, "field 'pointsTextVew'", CustomFontTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstTypeFragment target = this.target;
        // A null target marks a binding that is already cleared, so unbind succeeds once per
        // instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views after its view hierarchy
        // is torn down.
        target.creationDateTextView = null;
        target.creationDate2TextView = null;
        target.totalSoldEquipmentTextView = null;
        target.teamSoldParticipantsTextView = null;
        target.pointsTextVew = null;
        target.recyclerView = null;
    }
}
