/*
 * Connects EditProfileFragment's annotated fields to the views under a given root and sends clicks
 * on the save view to the fragment's onClick. The constructor looks up each id with
 * findRequiredViewAsType, which fails at once when a view is absent or of another type. unbind
 * reverses all of it, setting the fields to null and removing the click listener. A binding is
 * used once: after unbind the target is gone and a second call throws.
 */
package com.evvitec.huaweimate.ui.home.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class EditProfileFragment_ViewBinding implements Unbinder {
    private EditProfileFragment target;

    /**
     * Keeps the save view so unbind can detach its listener after the fragment's own field has
     * already been cleared.
     */
    private View view2131624218;

    @UiThread
    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        this.target = target;

        View view;
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", CustomEditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", CustomEditText.class);
        target.mothersLastNameEditText = Utils.findRequiredViewAsType(source, R.id.mothersLastNameEditText, "field 'mothersLastNameEditText'", CustomEditText.class);
        target.wrokPlaceSpinner = Utils.findRequiredViewAsType(source, R.id.wrokPlaceSpinner, "field 'wrokPlaceSpinner'", Spinner.class);
        target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.maleRadioButton, "field 'maleRadioButton'", RadioButton.class);
        target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.femaleRadioButton, "field 'femaleRadioButton'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.stateOfResidenceSpinner = Utils.findRequiredViewAsType(source, R.id.stateOfResidenceSpinner, "field 'stateOfResidenceSpinner'", Spinner.class);
        // The save view is fetched untyped first because the same view serves as both a field and
        // a click source; the message names both uses.
        view = Utils.findRequiredView(source, R.id.saveTextView, "field 'saveTextView' and method 'onClick'");
        target.saveTextView = Utils.castView(view, R.id.saveTextView, "field 'saveTextView'", CustomFontTextView.class);
        view2131624218 = view;
        // DebouncingOnClickListener drops further clicks until its reset runs, so a fast double
        // tap triggers a single save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.nameEditText = null;
        target.lastNameEditText = null;
        target.mothersLastNameEditText = null;
        target.wrokPlaceSpinner = null;
        target.maleRadioButton = null;
        target.femaleRadioButton = null;
        target.radioGroup = null;
        target.stateOfResidenceSpinner = null;
        target.saveTextView = null;
        target.progressBar = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, which
        // the view could otherwise keep alive.
        view2131624218.setOnClickListener(null);
        view2131624218 = null;
    }
}
