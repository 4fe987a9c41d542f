/*
 * Runs a three-step change of the account's e-mail address against the server, with each step
 * keyed by the uuid stored in preferences. requestSecurityCode asks for a first code and reveals
 * codeLayout. validateSecurityCode checks that code; on success, resendSecurityCodeToMail sends a
 * second code to the address typed in newEmailEditText, while finalLayout opens and the address
 * field is locked. The save button's onClick passes the address and the second code to
 * updateEmailAddress, which on success stores the address in preferences and returns to
 * HomeActivity. The modify button reopens the address field and closes finalLayout, so a changed
 * address must go through validation again.
 */
package com.evvitec.huaweimate.ui.home.changemail;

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
import com.evvitec.huaweimate.model.ChangeEmailRequestModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * Lets the user change the personal e-mail address after confirming
 * security codes.
 * Use the {@link ChangePersonalMailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangePersonalMailFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ChangePersonalMailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangePersonalMailFragment.
     */
    public static ChangePersonalMailFragment newInstance(String param1, String param2) {
        // Arguments are attached with setArguments so they survive the framework recreating the
        // fragment through the empty constructor.
        ChangePersonalMailFragment fragment = new ChangePersonalMailFragment();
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
        View view = inflater.inflate(R.layout.fragment_change_personal_mail, container, false);
        // Fields marked @BindView are null until this call fills them.
        ButterKnife.bind(this, view);
        return view;
    }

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

    @OnClick({R.id.sendCodeTextView, R.id.modifyTextView, R.id.validateTextView})
    public void onClick(View view) {
        // sendCodeTextView, modifyTextView and validateTextView share this handler. saveTextView
        // has the separate no-argument onClick.
        switch (view.getId()) {
            case R.id.sendCodeTextView:
                requestSecurityCode();
                break;
            case R.id.modifyTextView:
                // Unlocking the address and closing finalLayout, which also clears the second
                // code, means the user must validate again before save can work on a new address.
                enableEmailEditText();
                hideFinalLayout();
                break;
            case R.id.validateTextView:

                // Both fields are checked only for emptiness, and a missing code is reported first
                // when both are blank. The address format is not checked here.
                if (securityCodeEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_security_code), Toast.LENGTH_SHORT).show();
                } else if (newEmailEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.email_address_required), Toast.LENGTH_SHORT).show();
                } else {
                    validateSecurityCode();
                }
                break;
        }
    }

    private void validateSecurityCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // Only the uuid and the first code go to the server here. The new address is sent
            // afterwards by resendSecurityCodeToMail.
            NetworkAdapter.getInstance(getContext()).validateEmailSecurityCodeWhenEmailChange(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), securityCodeEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    // A response can arrive after the fragment has left its activity. getString
                    // needs an attached fragment, so the callback stops here.
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The second request starts before the final layout is shown and the
                        // address is locked. If that request later fails, its callback undoes
                        // both.
                        resendSecurityCodeToMail();
                        showFinalLayout();
                        disableEmailEditText();
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                }
            });
        } else {
            // Offline, no progress bar has been shown, so there is nothing to undo.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has no network check of its own. It is only reached from a successful validateSecurityCode;
     * a code refused or not sent closes the final layout and unlocks the address.
     */
    private void resendSecurityCodeToMail() {
        // Shows the progress bar again for this second request, right after validateSecurityCode's
        // callback hid it.
        showProgressBar();
        // The code goes to the address in newEmailEditText. validateSecurityCode locks that field
        // right after this call, so the address can't change before save.
        NetworkAdapter.getInstance(getContext()).sendCodeToMailId(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), newEmailEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
            @Override
            public void onResponse(GenericResponse response) {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                // A successful send changes nothing more, and the final layout opened by the
                // caller stays up.
                if (response.getStatus() != Constants.RESPONSE_OK) {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    hideFinalLayout();
                    enableEmailEditText();
                }
            }

            @Override
            public void onFailure() {
                if (!isAdded()) {
                    return;
                }
                hideProgressBar();
                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                hideFinalLayout();
                enableEmailEditText();
            }
        });
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void enableEmailEditText() {
        newEmailEditText.setEnabled(true);
    }

    private void disableEmailEditText() {
        newEmailEditText.setEnabled(false);
    }

    public void showFinalLayout() {
        // Clearing the second code on both show and hide means a code typed for an earlier address
        // is never sent with a later one.
        finalSecurityCode.setText("");
        finalLayout.setVisibility(View.VISIBLE);
    }

    public void hideFinalLayout() {
        finalSecurityCode.setText("");
        finalLayout.setVisibility(View.GONE);
    }

    private void requestSecurityCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // Only the uuid is sent for this first code.
            NetworkAdapter.getInstance(getContext()).requestSecurityCode(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // After a first successful request the button reads as resend, and later
                        // taps call this method again.
                        sendCodeTextView.setText(getString(R.string.resend_code));
                        codeLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    @BindView(R.id.sendCodeTextView)
    CustomFontTextView sendCodeTextView;
    @BindView(R.id.securityCodeEditText)
    CustomEditText securityCodeEditText;
    @BindView(R.id.newEmailEditText)
    CustomEditText newEmailEditText;
    @BindView(R.id.modifyTextView)
    CustomFontTextView modifyTextView;
    @BindView(R.id.validateTextView)
    CustomFontTextView validateTextView;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.finalSecurityCode)
    CustomEditText finalSecurityCode;
    @BindView(R.id.saveTextView)
    CustomFontTextView saveTextView;
    @BindView(R.id.finalLayout)
    LinearLayout finalLayout;

    @OnClick(R.id.saveTextView)
    public void onClick() {
        // Only emptiness is checked. The code and the address go to updateEmailAddress as typed.
        if (finalSecurityCode.getText().length() == 0) {
            Toast.makeText(getContext(), getString(R.string.pleae_enter_new_security_code_sent_to_your_new_mail_id), Toast.LENGTH_SHORT).show();
        } else {
            updateEmailAddress();
        }
    }

    private void moveToNextPage() {
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException.
        // setUpEmailId runs before the back press pops this screen.
        HomeActivity homeActivity = (HomeActivity) getContext();
        homeActivity.setUpEmailId();
        getActivity().onBackPressed();
    }

    private void updateEmailAddress() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            ChangeEmailRequestModel changeEmailRequestModel = new ChangeEmailRequestModel();
            // The request carries the uuid, the locked new address and the second code.
            changeEmailRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            changeEmailRequestModel.setNew_mail_address(newEmailEditText.getText().toString());
            changeEmailRequestModel.setSecurity_code(finalSecurityCode.getText().toString());

            NetworkAdapter.getInstance(getContext()).updateEmailAddress(changeEmailRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        // Every step's layout is hidden before leaving, so nothing stays tappable
                        // during the back navigation.
                        codeLayout.setVisibility(View.GONE);
                        sendCodeTextView.setVisibility(View.GONE);
                        finalLayout.setVisibility(View.GONE);
                        // The new address is written to preferences only after the server accepts
                        // it, and before moveToNextPage calls setUpEmailId.
                        PreferenceUtil.addStringToPref(getActivity(), Constants.PREFERENCE_MAIL, newEmailEditText.getText().toString());
                        moveToNextPage();
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure() {
                    // A failed call only hides the progress bar. finalLayout and the typed code
                    // stay, so save can be pressed again.
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
