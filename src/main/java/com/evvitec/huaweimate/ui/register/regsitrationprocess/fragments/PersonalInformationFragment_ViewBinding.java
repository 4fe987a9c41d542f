/*
 * Connects PersonalInformationFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it to the fragment, and it
 * attaches debounced click listeners that call onViewClicked or onClick. unbind reverses all of
 * this by clearing the fragment's fields and removing the listeners, and it can run only once. The
 * fragment gets an instance through ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private PersonalInformationFragment target;

  /**
   * The three views given click listeners are kept so unbind can remove those listeners later.
   */
  private View view2131624204;

  private View view2131624324;

  private View view2131624325;

  @UiThread
  public PersonalInformationFragment_ViewBinding(final PersonalInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.companySpinner = Utils.findRequiredViewAsType(source, R.id.companySpinner, "field 'companySpinner'", Spinner.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", CustomEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", CustomEditText.class);
    target.mothersLastNameEditText = Utils.findRequiredViewAsType(source, R.id.mothersLastNameEditText, "field 'mothersLastNameEditText'", CustomEditText.class);
    target.worlPlaceSpinner = Utils.findRequiredViewAsType(source, R.id.wrokPlaceSpinner, "field 'worlPlaceSpinner'", Spinner.class);
    target.employeeIdEditText = Utils.findRequiredViewAsType(source, R.id.employeeIdEditText, "field 'employeeIdEditText'", CustomEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    target.confirmEditText = Utils.findRequiredViewAsType(source, R.id.confirmEditText, "field 'confirmEditText'", CustomEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.stateOfResidenceSpinner = Utils.findRequiredViewAsType(source, R.id.stateOfResidenceSpinner, "field 'stateOfResidenceSpinner'", Spinner.class);
    // Views with click handlers are looked up and cast in two steps, so the same view object can
    // be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.followingTextView, "field 'followingTextView' and method 'onViewClicked'");
    target.followingTextView = Utils.castView(view, R.id.followingTextView, "field 'followingTextView'", CustomFontTextView.class);
    view2131624204 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // the continue text submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.maleRadioButton, "field 'maleRadioButton'", RadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.femaleRadioButton, "field 'femaleRadioButton'", RadioButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.termsAndConditionCheckBox = Utils.findRequiredViewAsType(source, R.id.termsAndConditionCheckBox, "field 'termsAndConditionCheckBox'", CheckBox.class);
    target.customFontTextView = Utils.findRequiredViewAsType(source, R.id.customFontTextView, "field 'customFontTextView'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.termsConditionTextView, "field 'termsConditionTextView' and method 'onClick'");
    target.termsConditionTextView = Utils.castView(view, R.id.termsConditionTextView, "field 'termsConditionTextView'", CustomFontTextView.class);
    view2131624324 = view;
    // Both links call the same onClick, which branches on the view passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privcayNoticeTextView, "field 'privcayNoticeTextView' and method 'onClick'");
    target.privcayNoticeTextView = Utils.castView(view, R.id.privcayNoticeTextView, "field 'privcayNoticeTextView'", CustomFontTextView.class);
    view2131624325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // the work.
    PersonalInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment holds no views after its view is destroyed.
    target.companySpinner = null;
    target.nameEditText = null;
    target.lastNameEditText = null;
    target.mothersLastNameEditText = null;
    target.worlPlaceSpinner = null;
    target.employeeIdEditText = null;
    target.passwordEditText = null;
    target.confirmEditText = null;
    target.radioGroup = null;
    target.stateOfResidenceSpinner = null;
    target.followingTextView = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.progressBar = null;
    target.termsAndConditionCheckBox = null;
    target.customFontTextView = null;
    target.termsConditionTextView = null;
    target.privcayNoticeTextView = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    view2131624204.setOnClickListener(null);
    view2131624204 = null;
    view2131624324.setOnClickListener(null);
    view2131624324 = null;
    view2131624325.setOnClickListener(null);
    view2131624325 = null;
  }
}
