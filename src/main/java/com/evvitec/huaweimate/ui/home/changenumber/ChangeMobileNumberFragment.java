/*
 * Drives a two-step change of the account's phone number, keyed by the UUID stored in preferences.
 * Tapping the send control asks the server for a security code and reveals the code area.
 * Validating that code, once a number of at least ten characters is entered, starts a second code
 * to the new number, locks the number field and shows the final layout. Saving sends the UUID, the
 * new number and the second code, and on success hides the flow and leaves the screen. Each
 * request shows the shared spinner, and each response callback returns early once the fragment is
 * no longer added.
 */
package com.evvitec.huaweimate.ui.home.changenumber;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.ChangeMobileNumberRequestModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChangeMobileNumberFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangeMobileNumberFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; they stay null when the fragment is built
     * without newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Cleared in onDetach; onButtonPressed forwards only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * ButterKnife assigns these package-private fields directly from the binding class, so they
     * cannot be made private; all are null until onCreateView binds them.
     */
    @BindView(R.id.sendCodeTextView)
    CustomFontTextView sendCodeTextView;
    @BindView(R.id.securityCodeEditText)
    CustomEditText securityCodeEditText;
    @BindView(R.id.newPhoneNumberEditText)
    CustomEditText newPhoneNumberEditText;
    @BindView(R.id.modifyTextView)
    CustomFontTextView modifyTextView;
    @BindView(R.id.validateTextView)
    CustomFontTextView validateTextView;
    /**
     * Hidden until the first security code request succeeds, and hidden again after a successful
     * save.
     */
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.finalSecurityCode)
    CustomEditText finalSecurityCode;
    @BindView(R.id.saveTextView)
    CustomFontTextView saveTextView;
    /**
     * Holds the second code field and the save control; shown after validation, hidden on modify,
     * on a failed phone-code send and after a save.
     */
    @BindView(R.id.finalLayout)
    LinearLayout finalLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public ChangeMobileNumberFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangeMobileNumberFragment.
     */
    public static ChangeMobileNumberFragment newInstance(String param1, String param2) {
        ChangeMobileNumberFragment fragment = new ChangeMobileNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_mobile_number, container, false);
        // Must follow inflation; any helper that touches a view field would hit null if it ran
        // before this.
        ButterKnife.bind(this, view);

        return view;
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void enableMobileNumberEditText() {
        newPhoneNumberEditText.setEnabled(true);
    }
    private void disableMobileNumberEditText() {
        newPhoneNumberEditText.setEnabled(false);
    }
    /**
     * Clears the second code first so an entry left from an earlier attempt is not resubmitted on
     * save; it is always paired with locking the number field.
     */
    public void showFinalLayout() {
        finalSecurityCode.setText("");
        finalLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Paired with re-enabling the number field, so the final layout is never visible while the
     * number can still be edited.
     */
    public void hideFinalLayout() {
        finalSecurityCode.setText("");
        finalLayout.setVisibility(View.GONE);
    }


    private void requestSecurityCode() {
        // Without a connection only a toast is shown; the spinner never appears.
        if(InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // Only the stored UUID is sent with this request.
            NetworkAdapter.getInstance(getContext()).requestSecurityCode(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    // The reply can arrive after the fragment is removed; returning early avoids
                    // touching unbound views or calling getString on a detached fragment.
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // The label switches to the resend text, so a later tap requests a fresh
                        // code, and the code area reveals the validate step.
                        sendCodeTextView.setText(getString(R.string.resend_code));
                        codeLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                }
            });
        }else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Does nothing while the listener is null.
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
        mListener = null;
    }


    /**
     * Receives interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * One handler serves all four controls and dispatches by view id.
     */
    @OnClick({R.id.sendCodeTextView, R.id.modifyTextView, R.id.validateTextView, R.id.saveTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeTextView:
                requestSecurityCode();
                break;
            // Unlocks the number and hides and clears the final layout, so the user must validate
            // again before save is reachable.
            case R.id.modifyTextView:
                enableMobileNumberEditText();
                hideFinalLayout();
                break;
            case R.id.validateTextView:
                // Checks run in order and stop at the first failure. For example, code 1234 with
                // number 98765432 (8 characters) gets the ten-digit toast and no request, while
                // 9876543210 goes on to validation; only the length is checked.
                if (securityCodeEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_security_code), Toast.LENGTH_SHORT).show();
                } else if (newPhoneNumberEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                } else if (newPhoneNumberEditText.getText().length() < 10) {
                    Toast.makeText(getContext(), getString(R.string.your_phone_number_must_be_10_digit), Toast.LENGTH_SHORT).show();
                } else {
                    validateSecurityCode();
                }
                break;
            case R.id.saveTextView:
                // Only emptiness of the second code is checked here; the server judges its value.
                if (finalSecurityCode.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.pleae_enter_new_security_code_sent_to_your_new_mail_id), Toast.LENGTH_SHORT).show();
                } else {
                    updatePhoneNumber();
                }
                break;
        }
    }

    /**
     * Leaves the screen through the activity's back handling rather than opening a new page.
     */
    private void moveToNextPage() {
        getActivity().onBackPressed();
    }

    private void updatePhoneNumber() {
        // Sends the number still in the field, which stays locked while the final layout and save
        // control are visible.
        if(InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            ChangeMobileNumberRequestModel changeMobileNumberRequestModel = new ChangeMobileNumberRequestModel();
            changeMobileNumberRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            changeMobileNumberRequestModel.setNew_phone_number(newPhoneNumberEditText.getText().toString());
            changeMobileNumberRequestModel.setSecurity_code(finalSecurityCode.getText().toString());
            NetworkAdapter.getInstance(getContext()).updateNumber(changeMobileNumberRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        // Every step of the flow is hidden before going back.
                        codeLayout.setVisibility(View.GONE);
                        sendCodeTextView.setVisibility(View.GONE);
                        finalLayout.setVisibility(View.GONE);
                        moveToNextPage();
                    } else {
                        Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                }
            });
        }else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void validateSecurityCode() {
        // On success the phone-code send is only started; its reply comes after the final layout
        // is already shown and the number locked, and a failure there undoes both.
        if(InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).validateEmailSecurityCodeWhenEmailChange(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), securityCodeEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // Reads the number field before disableMobileNumberEditText runs, so it
                        // sends the number that was validated.
                        resendSecurityCodeToPhone();
                        showFinalLayout();
                        disableMobileNumberEditText();
                    } else {
                        Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                }
            });
        }else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has no network check of its own and is only reached after a successful validation. The
     * spinner is hidden either way; a code refused or not sent closes the final layout and unlocks
     * the number.
     */
    private void resendSecurityCodeToPhone() {
        showProgressBar();

        NetworkAdapter.getInstance(getContext()).sendCodeToPhone(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), newPhoneNumberEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
            @Override
            public void onResponse(GenericResponse response) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                // A successful send needs no change, since the caller has already shown the final
                // layout.
                if (response.getStatus() != Constants.RESPONSE_OK) {
                    Toast.makeText(ChangeMobileNumberFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    hideFinalLayout();
                    enableMobileNumberEditText();
                }
            }

            @Override
            public void onFailure() {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                Toast.makeText(ChangeMobileNumberFragment.this.getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                hideFinalLayout();
                enableMobileNumberEditText();
            }
        });
    }
}
