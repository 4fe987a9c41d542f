/*
 * Connects ChangePersonalMailFragment's annotated fields and click handlers to views found by id
 * in the inflated layout, and undoes that link in unbind. The constructor looks up each required
 * view, casts it to the field's type and assigns it on the fragment. Four of those views also get
 * a click listener that calls back into the fragment. The four view fields keep those clickable
 * views so unbind can remove their listeners, and unbind clears the stored target first so it can
 * run only once per binding.
 */
package com.evvitec.huaweimate.ui.home.changemail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class ChangePersonalMailFragment_ViewBinding implements Unbinder {
    private ChangePersonalMailFragment target;

    /**
     * Hold the views that were given listeners, in this order: send code, modify, validate, save.
     */
    private View view2131624203;
    private View view2131624214;
    private View view2131624215;
    private View view2131624218;

    @UiThread
    public ChangePersonalMailFragment_ViewBinding(final ChangePersonalMailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException if the id is missing from the layout.
        // The description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onClick'");
        target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", CustomFontTextView.class);
        view2131624203 = view;
        // DebouncingOnClickListener passes one click on and ignores further clicks on any
        // debounced view until a re-enable posted to the main thread has run. A quick double tap
        // therefore reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.securityCodeEditText, "field 'securityCodeEditText'", CustomEditText.class);
        target.newEmailEditText = Utils.findRequiredViewAsType(source, R.id.newEmailEditText, "field 'newEmailEditText'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.modifyTextView, "field 'modifyTextView' and method 'onClick'");
        target.modifyTextView = Utils.castView(view, R.id.modifyTextView, "field 'modifyTextView'", CustomFontTextView.class);
        view2131624214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.validateTextView, "field 'validateTextView' and method 'onClick'");
        target.validateTextView = Utils.castView(view, R.id.validateTextView, "field 'validateTextView'", CustomFontTextView.class);
        view2131624215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.finalSecurityCode = Utils.findRequiredViewAsType(source, R.id.finalSecurityCode, "field 'finalSecurityCode'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.saveTextView, "field 'saveTextView' and method 'onClick'");
        target.saveTextView = Utils.castView(view, R.id.saveTextView, "field 'saveTextView'", CustomFontTextView.class);
        view2131624218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The save view calls the no-argument onClick, not the one that switches on view
                // id.
                target.onClick();
            }
        });
        target.finalLayout = Utils.findRequiredViewAsType(source, R.id.finalLayout, "field 'finalLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePersonalMailFragment target = this.target;
        // A second unbind finds target already null and throws, because the first call clears it
        // before doing anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendCodeTextView = null;
        target.securityCodeEditText = null;
        target.newEmailEditText = null;
        target.modifyTextView = null;
        target.validateTextView = null;
        target.codeLayout = null;
        target.progressBar = null;
        target.finalSecurityCode = null;
        target.saveTextView = null;
        target.finalLayout = null;

        // Listeners are also removed from the held views, so clicks after unbind no longer reach
        // the fragment through this binding.
        view2131624203.setOnClickListener(null);
        view2131624203 = null;
        view2131624214.setOnClickListener(null);
        view2131624214 = null;
        view2131624215.setOnClickListener(null);
        view2131624215 = null;
        view2131624218.setOnClickListener(null);
        view2131624218 = null;
    }
}
