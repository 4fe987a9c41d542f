/*
 * Runs a two-request mail check inside the registration flow. The send action calls sentCodeToMail
 * with Constants.UUID and the typed address; on success it reveals the code field and the continue
 * action and locks the address field. The continue action calls validateEmailCode with the typed
 * code. On success it saves the address to Constants.EMAIL_ADDRESS and asks the hosting
 * RegistrationStepsActivity to replace this step with AddPhoneNumberFragment. Both requests show
 * the progress bar while they run, and both are skipped with a toast when there is no connection.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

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
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

/**
 * Registration step 4: verifies the user's personal mail address with a security code, keeps it in
 * Constants and moves on to the phone number step.
 */
public class AddEmailFragment extends Fragment {

    /**
     * Made visible after a successful send; it is also one of the two views routed to onClick.
     */
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.securityCodeEditText)
    CustomEditText securityCodeEditText;
    /**
     * Revealed together with followingTextView after the first successful send.
     */
    @BindView(R.id.securityCodeLayout)
    LinearLayout securityCodeLayout;
    /**
     * After a send its label changes to the resend text, and tapping it again sends a new code to
     * the same, now locked, address.
     */
    @BindView(R.id.sendCodeTextView)
    CustomFontTextView sendCodeTextView;
    /**
     * Disabled after a successful send, so the address that gets saved is the one the code went
     * to.
     */
    @BindView(R.id.emailEditText)
    CustomEditText emailEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public AddEmailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_email, container, false);
        ButterKnife.bind(this, view);
        // Nothing is loaded here; the screen waits for the user to ask for a code.
        return view;
    }

    /**
     * One handler serves both views, which it tells apart by id.
     */
    @OnClick({R.id.sendCodeTextView, R.id.followingTextView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendCodeTextView:
                // Only emptiness is checked here; a non-empty address in any format is sent as
                // typed.
                if (emailEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.register_please_enter_mail), Toast.LENGTH_SHORT).show();
                } else {
                    sendCodeToMail();
                }
                break;
            case R.id.followingTextView:
                // The address is checked before the code, so when both are empty the missing
                // address is reported.
                if (emailEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.register_please_enter_mail), Toast.LENGTH_SHORT).show();
                } else if (securityCodeEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_security_code), Toast.LENGTH_SHORT).show();
                } else {
                    // Only the code is sent for validation; the address is not sent again.
                    validateCode();
                }
                break;
        }
    }

    private void sendCodeToMail() {
        // Connectivity is checked before the spinner appears, so no spinner shows for a request
        // that is never made.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // Constants.UUID identifies this registration across the steps.
            NetworkAdapter.getInstance(getContext()).sentCodeToMail(Constants.UUID, emailEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    // Hidden first so that every reply ends the loading state.
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The code entry and the continue action show up, and the address is
                        // locked so the code and the address cannot diverge before validation.
                        securityCodeLayout.setVisibility(View.VISIBLE);
                        sendCodeTextView.setText(getString(R.string.resend_code));
                        followingTextView.setVisibility(View.VISIBLE);
                        emailEditText.setEnabled(false);
                        // The server's message is shown on success as well as on failure.
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed call only stops the spinner; the fields keep their state so the
                    // user can try again.
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void validateCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The request carries only the UUID and the code; the address is read from the field
            // only after success.
            NetworkAdapter.getInstance(getContext()).validateEmailCode(Constants.UUID, securityCodeEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // Kept only once the code has been accepted; the final registration reads it.
                        Constants.EMAIL_ADDRESS = emailEditText.getText().toString();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // Runs after the address is saved, so later steps can read it from
                        // Constants.
                        moveToNextFragment();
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

    private void moveToNextFragment() {
        // The context is cast directly to RegistrationStepsActivity, so this fragment can only be
        // hosted by that activity.
        RegistrationStepsActivity registrationStepsActivity = (RegistrationStepsActivity) getContext();
        AddPhoneNumberFragment addPhoneNumberFragment = new AddPhoneNumberFragment();
        // The new step is built here and handed to the activity with its class name as the tag.
        registrationStepsActivity.replace(addPhoneNumberFragment, addPhoneNumberFragment.getClass().getName(), 5);
    }

    private void showProgressBar() {
        // Only the spinner is toggled; the fields stay on screen and enabled while a request runs.
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
