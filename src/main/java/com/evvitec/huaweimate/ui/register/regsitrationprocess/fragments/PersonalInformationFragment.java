/*
 * Collects the personal details for one step of a multi-step registration flow, sends a
 * pre-registration request and then moves to the next step. newInstance puts the company list,
 * employee id, campaign list and pre-registered flag into arguments, and onCreate reads them back.
 * onCreateView fills the locked company spinner right away and starts two network loads that fill
 * the work place and residency spinners whenever their responses arrive. Choosing a work place
 * preselects the residency whose id matches that work place's state id. Tapping the continue text
 * checks the form and calls saveToServer; on success the entered values go into static Constants
 * fields before moveToNextFragment picks the next step.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomSpinnerAdapter;
import com.evvitec.huaweimate.common.ResidencySpinnerAdapter;
import com.evvitec.huaweimate.common.WorkPlaceSpinnerAdapter;
import com.evvitec.huaweimate.model.AvailableCampaingsModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.PlansModel;
import com.evvitec.huaweimate.model.PreRegisterResponseModel;
import com.evvitec.huaweimate.model.ResidencyModel;
import com.evvitec.huaweimate.model.ValuesModel;
import com.evvitec.huaweimate.model.WorkPlaceModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PersonalInformationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PersonalInformationFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys for the employee id, campaign list and pre-registered flag; ARG_PARAM1 just
     * above holds the company list.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases it, which sets
     * every bound view field below back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.companySpinner)
    Spinner companySpinner;
    @BindView(R.id.nameEditText)
    CustomEditText nameEditText;
    @BindView(R.id.lastNameEditText)
    CustomEditText lastNameEditText;
    @BindView(R.id.mothersLastNameEditText)
    CustomEditText mothersLastNameEditText;
    /**
     * Bound to the wrokPlaceSpinner id; its selected position indexes workPlaceModelArrayList both
     * in the selection listener and in saveToServer.
     */
    @BindView(R.id.wrokPlaceSpinner)
    Spinner worlPlaceSpinner;
    @BindView(R.id.employeeIdEditText)
    CustomEditText employeeIdEditText;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.confirmEditText)
    CustomEditText confirmEditText;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Position 0 is the placeholder prompt added by setResidencySpinner, so onViewClicked treats
     * that position as no choice made.
     */
    @BindView(R.id.stateOfResidenceSpinner)
    Spinner stateOfResidenceSpinner;
    /**
     * Tapping this text runs onViewClicked, which checks the form and submits it.
     */
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.maleRadioButton)
    RadioButton maleRadioButton;
    @BindView(R.id.femaleRadioButton)
    RadioButton femaleRadioButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.termsAndConditionCheckBox)
    CheckBox termsAndConditionCheckBox;
    @BindView(R.id.customFontTextView)
    CustomFontTextView customFontTextView;
    @BindView(R.id.termsConditionTextView)
    CustomFontTextView termsConditionTextView;
    @BindView(R.id.privcayNoticeTextView)
    CustomFontTextView privcayNoticeTextView;
    private String mParam1;
    private String mParam2;
    /**
     * Comes from the arguments; setCompanySpinner calls its size directly, so it must be non-null
     * when the view is built.
     */
    ArrayList<PlansModel> companyList;
    String employeeId;
    /**
     * Stays null until the work place request succeeds; onViewClicked will not submit while it is
     * null.
     */
    ArrayList<WorkPlaceModel> workPlaceModelArrayList;
    ArrayList<AvailableCampaingsModel> availableCampaingsModels1=new ArrayList<>();
    String isPreRegistered;
    /**
     * Stays null until the residency request succeeds; once filled, index 0 is a placeholder with
     * id "0" and the server values follow, so spinner positions and list indexes line up.
     */
    ArrayList<ValuesModel> residencyModelList;
    CustomSpinnerAdapter companySpinnerAdapter;
    ResidencySpinnerAdapter residencySpinnerAdapter;
    WorkPlaceSpinnerAdapter workPlaceSpinnerAdapter;
    /**
     * onButtonPressed uses it only when non-null; onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;
    ArrayList<AvailableCampaingsModel> availableCampaingsModels;

    public PersonalInformationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param companyList the available companies.
     * @param employeeId the employee id.
     * @param availableCampaingsModels the available campaigns.
     * @param isPreRegistered the pre-registration flag.
     * @return A new instance of fragment PersonalInformationFragment.
     */
    public static PersonalInformationFragment newInstance(ArrayList<PlansModel> companyList, String employeeId, ArrayList<AvailableCampaingsModel> availableCampaingsModels, String isPreRegistered) {
        PersonalInformationFragment fragment = new PersonalInformationFragment();
        // Arguments are kept when the system re-creates the fragment, which is why onCreate reads
        // its state from them and not from constructor parameters.
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, companyList);
        args.putString(ARG_PARAM2, employeeId);
        args.putParcelableArrayList(ARG_PARAM3, availableCampaingsModels);
        args.putString(ARG_PARAM4, isPreRegistered);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null; newInstance always sets them, and
        // setCompanySpinner needs companyList.
        if (getArguments() != null) {
            companyList = getArguments().getParcelableArrayList(ARG_PARAM1);
            employeeId = getArguments().getString(ARG_PARAM2);
            availableCampaingsModels = getArguments().getParcelableArrayList(ARG_PARAM3);
            isPreRegistered = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal_information, container, false);
        // Binding must come before any view access below, because it fills the @BindView fields
        // and wires the click handlers.
        unbinder = ButterKnife.bind(this, view);
        // Loads a font from the assets and applies it to the two radio buttons and the terms
        // checkbox.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        maleRadioButton.setTypeface(font);
        femaleRadioButton.setTypeface(font);
        termsAndConditionCheckBox.setTypeface(font);
        // The company spinner is filled at once from the arguments, while the residency and work
        // place spinners are filled by network callbacks in whatever order the responses arrive.
        setCompanySpinner();
        setResidencySpinner();
        setWorkPlaceSpinner();
        // The employee id from the arguments is shown but cannot be edited.
        employeeIdEditText.setText(employeeId);
        employeeIdEditText.setEnabled(false);
        worlPlaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moves the residency spinner to the chosen work place's state. For example, a
                // work place whose state id is "7" selects the residency entry whose id is "7". If
                // the residency list has not arrived yet, nothing changes.
                preselectResidencySpinner(workPlaceModelArrayList.get(worlPlaceSpinner.getSelectedItemPosition()).getState_id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    /**
     * Searches residencyModelList for the given id and selects the first match; with no match the
     * current selection stays. Because index 0 is the placeholder with id "0", a state id of "0"
     * selects the prompt.
     */
    private void preselectResidencySpinner(String state_id) {
        Log.w("state id", state_id);
        // The residency list may not have loaded yet
        if (residencyModelList == null) {
            return;
        }
        for (int i = 0; i < residencyModelList.size(); i++) {
            if (residencyModelList.get(i).getId().equals(state_id)) {
                stateOfResidenceSpinner.setSelection(i);
                Log.w("selection", i + "-->" + residencyModelList.get(i).getValue());
                break;
            }
        }
    }

    private void setResidencySpinner() {
        // Requests the residency values with the argument "1" and rebuilds the residency spinner
        // from them. Without a network only a toast appears and residencyModelList stays null,
        // which blocks submission in onViewClicked.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).getResidency("1", new ResponseCallback<GenericResponse<ResidencyModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ResidencyModel> response) {
                    // The response can arrive after the fragment has been detached, and
                    // getResources and getString need an attached fragment, so the callback
                    // returns early.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The placeholder is added first so the server values start at index 1,
                        // matching the spinner positions that preselectResidencySpinner and
                        // saveToServer use as list indexes.
                        residencyModelList = new ArrayList<>();
                        Resources res = getResources();
                        ValuesModel valuesModel = new ValuesModel();
                        valuesModel.setValue(getString(R.string.state_of_residence_small));
                        valuesModel.setId("0");
                        residencyModelList.add(valuesModel);
                        residencyModelList.addAll(response.getData().getValues());
                        residencySpinnerAdapter = new ResidencySpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, residencyModelList, res);
                        stateOfResidenceSpinner.setAdapter(residencySpinnerAdapter);
                        // This resets the selection to the placeholder even if a work place was
                        // chosen before the response arrived.
                        stateOfResidenceSpinner.setSelection(0);
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // No progress bar was shown for this request, so a failure has nothing to hide.
                @Override
                public void onFailure() {

                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }

    }

    private void setWorkPlaceSpinner() {
        // Shows the progress bar, requests the work places for Constants.COMPANY_ID and puts them
        // in the work place spinner; each callback that passes the isAdded check hides the bar
        // again.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getWorkPlace(Constants.COMPANY_ID, new ResponseCallback<GenericResponse<ArrayList<WorkPlaceModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ArrayList<WorkPlaceModel>> response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The response list is used as it is, without a placeholder, so spinner
                        // position 0 is a real work place and its state id drives the residency
                        // preselection.
                        workPlaceModelArrayList = response.getData();
                        Resources res = getResources();
                        workPlaceSpinnerAdapter = new WorkPlaceSpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, workPlaceModelArrayList, res);
                        worlPlaceSpinner.setAdapter(workPlaceSpinnerAdapter);
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows every company but selects the one whose plan id equals Constants.COMPANY_ID and then
     * disables the spinner. If no plan matches, the spinner keeps its default first item and is
     * disabled all the same.
     */
    private void setCompanySpinner() {
        Resources res = getResources();
        companySpinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, companyList, res);
        companySpinner.setAdapter(companySpinnerAdapter);
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i).getPlan_id().equals(Constants.COMPANY_ID)) {
                companySpinner.setSelection(i);
                break;
            }
        }
        companySpinner.setEnabled(false);
    }

    /**
     * Forwards the uri to the listener when one is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener reference when detached keeps the fragment from holding on to its
        // old host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the view fields are null until
        // onCreateView runs again.
        unbinder.unbind();
    }

    @OnClick(R.id.followingTextView)
    public void onViewClicked() {
        // Checks run in order and stop at the first problem: an empty name, last name or password
        // field, passwords that differ, either list not yet loaded, residency still on the
        // placeholder, or terms not accepted. Only when all of them pass does saveToServer run.
        // For example, "abc" and "abd" show the mismatch toast and nothing is sent.
        if (nameEditText.getText().length() != 0 && lastNameEditText.getText().length() != 0 && mothersLastNameEditText.getText().length() != 0 && passwordEditText.getText().length() != 0 && confirmEditText.getText().length() != 0 && passwordEditText.getText().length() != 0) {
            if (!passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
                Toast.makeText(getContext(), getString(R.string.password_and_confirm_password_did_not_match), Toast.LENGTH_SHORT).show();
            } else if (workPlaceModelArrayList == null || residencyModelList == null) {
                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
            } else if (stateOfResidenceSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), getString(R.string.please_select_state_of_residence), Toast.LENGTH_SHORT).show();
            } else if (stateOfResidenceSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), getString(R.string.select_the_date_of_republic), Toast.LENGTH_SHORT).show();
            } else {
                // Accepting the terms is checked last, after every field is valid.
                if (!termsAndConditionCheckBox.isChecked()) {
                    Toast.makeText(getContext(), getString(R.string.terms_and_conditions_toast_content), Toast.LENGTH_SHORT).show();
                } else {
                    saveToServer();
                }
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.all_the_filed_is_mandatory), Toast.LENGTH_SHORT).show();
        }
    }

    private void saveToServer() {
        // The request carries only the company id, the selected work place id, the selected
        // residency id and the employee id. Names, password and gender are not sent here; they are
        // kept locally once the request succeeds.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // The bar stays visible until a callback that passes its isAdded check runs.
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getUserPreRegistrationWithWorkPlace(Constants.COMPANY_ID, workPlaceModelArrayList.get(worlPlaceSpinner.getSelectedItemPosition()).getWorkplace_id(), residencyModelList.get(stateOfResidenceSpinner.getSelectedItemPosition()).getId(), employeeId, new ResponseCallback<GenericResponse<PreRegisterResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<PreRegisterResponseModel> response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // On success the form values go into static fields on Constants, so they
                        // outlive this fragment; the password is kept only as its MD5 hex string.
                        Constants.NAME = nameEditText.getText().toString();
                        Constants.LAST_NAME = lastNameEditText.getText().toString();
                        Constants.MOTHER_NAME = mothersLastNameEditText.getText().toString();
                        Constants.PASSWORD = md5(passwordEditText.getText().toString());
                        Constants.EMPLOYEE_ID = employeeId;
                        // The spinner positions are read again when the response arrives, so a
                        // selection changed while the request was running is the one stored.
                        Constants.RESIDENCE_STATE_ID = residencyModelList.get(stateOfResidenceSpinner.getSelectedItemPosition()).getId();
                        Constants.WORK_PLACE_ID = workPlaceModelArrayList.get(worlPlaceSpinner.getSelectedItemPosition()).getWorkplace_id();
                        // The value is "1" only when the male button is checked; anything else,
                        // including no button checked, is stored as "2".
                        if (radioGroup.getCheckedRadioButtonId() == R.id.maleRadioButton) {
                            Constants.GENDER = "1";
                        } else {
                            Constants.GENDER = "2";
                        }
                        // The pre-registration response data is kept next to the form values so it
                        // outlives this fragment.
                        Constants.preRegisterResponseModel = response.getData();
                        Log.w("RESIDENT STATE ID", Constants.RESIDENCE_STATE_ID);
                        Log.w("WORK_PLACE_ID", Constants.WORK_PLACE_ID);
                        // Leaving this step only happens after the shared fields above are filled.
                        moveToNextFragment();

                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the MD5 digest of the string's bytes in the platform default charset as a
     * 32-character lowercase hex string, or null if the algorithm is not available. Each of the 16
     * digest bytes gives two characters, high nibble first. The masks also handle negative bytes:
     * 0x3C becomes "3c" and (byte) 0xAF becomes "af".
     */
    private String md5(String input) {
        String md5 = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(input.getBytes());
            byte[] a = digest.digest();
            int len = a.length;
            // Two hex characters per byte, so the builder is sized at twice the digest length.
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                sb.append(Character.forDigit((a[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(a[i] & 0x0f, 16));
            }
            md5 = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;

    }

    private void moveToNextFragment() {
        // The cast requires the host to be a RegistrationStepsActivity. The profile picture step
        // comes first when REQUIRE_PROFILE_PIC is "1", otherwise the badge step when
        // REQUIRE_BADGE_PIC is "1", otherwise the email step. The third argument to replace is 2,
        // 3 or 4 respectively.
        RegistrationStepsActivity registrationStepsActivity = (RegistrationStepsActivity) getContext();
        if (Constants.REQUIRE_PROFILE_PIC.equals("1")) {
            ProfilePictureFragment profilePictureFragment = new ProfilePictureFragment();
            registrationStepsActivity.replace(profilePictureFragment, profilePictureFragment.getClass().getName(), 2);

        } else if (Constants.REQUIRE_BADGE_PIC.equals("1")) {
            EmployeeCredentialFragment employeeCredentialFragment = new EmployeeCredentialFragment();
            registrationStepsActivity.replace(employeeCredentialFragment, employeeCredentialFragment.getClass().getName(), 3);
        } else {
            AddEmailFragment addEmailFragment = new AddEmailFragment();
            registrationStepsActivity.replace(addEmailFragment, addEmailFragment.getClass().getName(), 4);
        }
    }

    /**
     * Callers pair this with hideProgressBar in their response and failure callbacks.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Callback for interactions in this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick({R.id.termsConditionTextView, R.id.privcayNoticeTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.termsConditionTextView:
                openTermsAndCondition(Constants.URL_TERMS_AND_CONDITIONS);
                break;
            case R.id.privcayNoticeTextView:
                openPrivacyNotice(Constants.URL_NOTICE_PRIVACY);
                break;
        }
    }

    /**
     * Opens the terms URL in AttachmetDetailActivity with a fixed title.
     */
    private void openTermsAndCondition(String termsAndConditionUrl) {
        Intent intent = new Intent(getContext(), AttachmetDetailActivity.class);
        intent.putExtra("ATTACHMENT_URL", termsAndConditionUrl);
        intent.putExtra("ATTACHMENT_NAME", "Términos y Condiciones");
        startActivity(intent);
    }

    private void openPrivacyNotice(String url) {
        // Same pattern as openTermsAndCondition, with the privacy notice URL and its own title.
        Intent intent = new Intent(getContext(), AttachmetDetailActivity.class);
        intent.putExtra("ATTACHMENT_URL", url);
        intent.putExtra("ATTACHMENT_NAME", "Política de Privacidad ");
        startActivity(intent);
    }
}
