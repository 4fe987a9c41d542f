/*
 * Shows the stored user's profile for editing and saves changes. On view creation three requests
 * run in turn: the residency list, then the workplace list for the stored plan id, then the
 * profile for the stored uuid, whose values fill the text fields, gender buttons and matching
 * spinner rows. Both lists are kept in fields that the fill-in and the save request index by
 * spinner position. Save validates the fields, sends a ProfileUpdateRequestModel and, on success,
 * goes back after a short delay. Most callbacks return at once when isAdded() is false, leaving a
 * detached fragment's views untouched.
 */
package com.evvitec.huaweimate.ui.home.editprofile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.ResidencySpinnerAdapter;
import com.evvitec.huaweimate.common.WorkPlaceSpinnerAdapter;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.ProfileInfoModel;
import com.evvitec.huaweimate.model.ProfileUpdateRequestModel;
import com.evvitec.huaweimate.model.ResidencyModel;
import com.evvitec.huaweimate.model.ValuesModel;
import com.evvitec.huaweimate.model.WorkPlaceModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.ArrayList;

public class EditProfileFragment extends Fragment {

    /**
     * Bundle keys that newInstance uses to store its two strings and that onCreate uses to read
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Cleared in onDetach; onButtonPressed forwards to it only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.nameEditText)
    CustomEditText nameEditText;
    @BindView(R.id.lastNameEditText)
    CustomEditText lastNameEditText;
    @BindView(R.id.mothersLastNameEditText)
    CustomEditText mothersLastNameEditText;
    @BindView(R.id.wrokPlaceSpinner)
    Spinner wrokPlaceSpinner;
    @BindView(R.id.maleRadioButton)
    RadioButton maleRadioButton;
    @BindView(R.id.femaleRadioButton)
    RadioButton femaleRadioButton;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.stateOfResidenceSpinner)
    Spinner stateOfResidenceSpinner;
    @BindView(R.id.saveTextView)
    CustomFontTextView saveTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null until the workplace request succeeds. Entry i backs spinner row i, because the adapter
     * is built from this same list.
     */
    ArrayList<WorkPlaceModel> workPlaceModelArrayList;
    /**
     * Values of the residency response; entry i backs row i of the state spinner.
     */
    ArrayList<ValuesModel> residencyModelList;

    ResidencySpinnerAdapter residencySpinnerAdapter;
    WorkPlaceSpinnerAdapter workPlaceSpinnerAdapter;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     * Arguments go through newInstance instead.
     */
    public EditProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments set here are kept with the fragment's saved state and restored when it is
     * recreated, unlike constructor parameters.
     */
    public static EditProfileFragment newInstance(String param1, String param2) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the bare constructor; both
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding must come before the typeface and spinner calls below, which all use the bound
        // fields.
        ButterKnife.bind(this, view);

        // The font asset is loaded on every view creation and applied to the two radio buttons
        // only.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        maleRadioButton.setTypeface(font);
        femaleRadioButton.setTypeface(font);

        // The residency request runs without a progress bar; the bar first appears when the
        // workplace request starts.
        setResidencySpinner();
        // The profile request is chained inside the workplace callback. The spinner selection in
        // setUpProfileData needs workPlaceModelArrayList to be filled first.
        // setWorkPlaceSpinner runs from the residency callback, so residencyModelList is filled too.

        return view;
    }

    /**
     * Offline, this returns without a toast, leaving the text fields empty while both spinners are
     * already filled.
     */
    private void getProfileInfo(){
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getProfileInfo(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),new ResponseCallback<GenericResponse<ProfileInfoModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ProfileInfoModel> response) {
                    hideProgressBar();

                    // A non-OK status leaves the fields blank and shows no message.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpProfileData(response.getData());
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
        }

    }

    /**
     * Gender "1" checks the male button; any other id checks female. Each spinner gets the row
     * whose id equals the profile's. For example, with workplace ids [w1, w2, w3] and a profile
     * workplace of w2, the loop stops at i = 1. With no match the spinner keeps its current row,
     * and with duplicate ids the first one wins.
     */
    private void setUpProfileData(ProfileInfoModel data) {
        nameEditText.setText(data.getFirst_name());
        lastNameEditText.setText(data.getLast_name_1());
        mothersLastNameEditText.setText(data.getLast_name_2());
        if(data.getGender_id().equals("1")){
            maleRadioButton.setChecked(true);
        }
        else {
            femaleRadioButton.setChecked(true);
        }
        for(int i=0;i<workPlaceModelArrayList.size();i++){
            if (workPlaceModelArrayList.get(i).getWorkplace_id().equals(data.getWorkplace_id())){
                wrokPlaceSpinner.setSelection(i);
                break;
            }
        }
        for (int i=0;i<residencyModelList.size();i++){
            if (residencyModelList.get(i).getId().equals(data.getResidence_state_id())){
                stateOfResidenceSpinner.setSelection(i);
                break;
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private void setResidencySpinner(){

        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).getResidency("1",new ResponseCallback<GenericResponse<ResidencyModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ResidencyModel> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        residencyModelList=response.getData().getValues();
                        // getResources() throws on a fragment that is not attached to an activity,
                        // which the isAdded() check above rules out.
                        Resources res = getResources();
                        residencySpinnerAdapter = new ResidencySpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, residencyModelList, res);
                        stateOfResidenceSpinner.setAdapter(residencySpinnerAdapter);
                        // Reached only on an OK status. On any other result neither the workplace
                        // list nor the profile is loaded, and save stops at the spinner position
                        // check.
                        setWorkPlaceSpinner();

                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setWorkPlaceSpinner(){

        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();

            NetworkAdapter.getInstance(getContext()).getWorkPlace(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_PLAN_ID),new ResponseCallback<GenericResponse<ArrayList<WorkPlaceModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ArrayList<WorkPlaceModel>> response) {
                    if (!isAdded()) {
                        return;
                    }
                    // The bar is hidden before the status check, so it goes away on both branches;
                    // getProfileInfo then shows it again.
                    hideProgressBar();

                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        workPlaceModelArrayList=response.getData();
                        Resources res = getResources();
                        workPlaceSpinnerAdapter = new WorkPlaceSpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, workPlaceModelArrayList, res);
                        wrokPlaceSpinner.setAdapter(workPlaceSpinnerAdapter);
                        getProfileInfo();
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Checks run in the order name, mother's last name, last name, then spinner positions, and
     * only the first failing check shows its toast. For example, with name and last name both
     * empty, only the name message appears. Text made only of spaces passes, since only the length
     * is tested.
     */
    @OnClick(R.id.saveTextView)
    public void onClick() {

        if (nameEditText.getText().length()==0){
            Toast.makeText(getContext(),getString(R.string.name_is_required),Toast.LENGTH_SHORT).show();
        }
        else if (mothersLastNameEditText.getText().length()==0){
            Toast.makeText(getContext(),getString(R.string.mothers_last_name_is_required),Toast.LENGTH_SHORT).show();
        }
        else if (lastNameEditText.getText().length()==0){
            Toast.makeText(getContext(),getString(R.string.last_name_is_required),Toast.LENGTH_SHORT).show();
        }
        else if (stateOfResidenceSpinner.getSelectedItemPosition()<0 || wrokPlaceSpinner.getSelectedItemPosition()<0){
            // -1 while a list is still loading, failed or came empty: no state or workplace to send.
            Toast.makeText(getContext(),getString(R.string.error_occured_please_try_again),Toast.LENGTH_SHORT).show();
        }
        else {

            updateProfile();

        }


    }

    private void updateProfile() {

        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();

            ProfileUpdateRequestModel profileUpdateRequestModel=new ProfileUpdateRequestModel();
            profileUpdateRequestModel.setFirst_name(nameEditText.getText().toString());
            // The last name goes to last_name_1 and the mother's last name to last_name_2, as in
            // registration. This is the same pairing setUpProfileData uses when reading.
            profileUpdateRequestModel.setLast_name_1(lastNameEditText.getText().toString());
            profileUpdateRequestModel.setLast_name_2(mothersLastNameEditText.getText().toString());
            // Anything other than the male button being checked sends "2". That includes no button
            // checked, where getCheckedRadioButtonId() returns -1.
            if (radioGroup.getCheckedRadioButtonId()==R.id.maleRadioButton){
                profileUpdateRequestModel.setGender_id("1");
            }
            else {
                profileUpdateRequestModel.setGender_id("2");
            }
            profileUpdateRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            // Spinner positions index straight into the lists. This holds because each adapter was
            // built from the same list, and onClick saves only once both lists are loaded.
            profileUpdateRequestModel.setResidence_state_id(residencyModelList.get(stateOfResidenceSpinner.getSelectedItemPosition()).getId());
            profileUpdateRequestModel.setWorkplace_id(workPlaceModelArrayList.get(wrokPlaceSpinner.getSelectedItemPosition()).getWorkplace_id());


            NetworkAdapter.getInstance(getContext()).updateProfile(profileUpdateRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();

                    // On success the toast is shown and the screen leaves after the delay in
                    // moveToNextPage. On other statuses the form stays as edited.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getContext(), getString(R.string.updated_sucessfully), Toast.LENGTH_SHORT).show();
                        moveToNextPage();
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
     * Posts the back action 500 ms later on a Handler tied to the calling thread's Looper. If the
     * fragment has left its activity by then, getActivity() is null and the catch prints the
     * NullPointerException instead of crashing.
     */
    private void moveToNextPage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().onBackPressed();
                }
                catch (NullPointerException e){
                    e.printStackTrace();
                }

            }
        }, 500);
    }

    /**
     * Shown at the start of the workplace, profile and save requests. Each callback that hides it
     * does so before looking at the status.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Contract a host activity may implement to receive Uri events from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
