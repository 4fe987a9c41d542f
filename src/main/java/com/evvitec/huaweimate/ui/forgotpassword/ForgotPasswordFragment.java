/*
 * Resets a forgotten password with two server calls. The send-code link checks that a user name
 * was typed and calls requestSecurityCode, whose reply yields a uuid stored on the fragment; the
 * next button starts disabled and is enabled only when that uuid is non-null. The next button then
 * checks the code and both password fields in order and calls updatePassword, which sends the
 * stored uuid, the code and an MD5 hex of the new password. Success clears the task and opens the
 * login screen, while the sign-up link opens registration at any time.
 */
package com.evvitec.huaweimate.ui.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.evvitec.huaweimate.model.UpdatedUserPasswordRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.register.RegisterActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ForgotPasswordFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.userNameEditText)
    CustomEditText userNameEditText;
    @BindView(R.id.sendCodeTextView)
    CustomFontTextView sendCodeTextView;
    @BindView(R.id.securityCodeEditText)
    CustomEditText securityCodeEditText;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.confirmPasswordEditText)
    CustomEditText confirmPasswordEditText;
    @BindView(R.id.signUpTextView)
    CustomFontTextView signUpTextView;
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * Identifier returned by the security-code request; null until an OK reply carries data, and
     * overwritten by every later OK reply.
     */
    String uuid;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument bundle, which the framework keeps when it recreates the
     * fragment, unlike constructor parameters.
     */
    public static ForgotPasswordFragment newInstance(String param1, String param2) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, as
        // ForgotPasswordActivity does, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fogot_password, container, false);
        ButterKnife.bind(this,view);
        // The next button stays disabled until requestSecurityCode returns a uuid, so a password
        // update cannot start without one.
        disableNextButton();
        return view;
    }


    public void onButtonPressed(Uri uri) {
        // Nothing is sent when no listener is set; onDetach clears it so a detached host is never
        // called.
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

    @OnClick({R.id.sendCodeTextView, R.id.signUpTextView, R.id.followingTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeTextView:
                // An empty user name is rejected locally, without a network call.
                if(userNameEditText.getText().length()==0){
                    Toast.makeText(getContext(),getString(R.string.enter_user_name),Toast.LENGTH_SHORT).show();
                }else{
                    requestSecurityCode();
                }

                break;
            case R.id.signUpTextView:
                moveToRegisterActivity();
                break;
            case R.id.followingTextView:
                if(userNameEditText.getText().length()==0){
                    Toast.makeText(getContext(),getString(R.string.enter_user_name),Toast.LENGTH_SHORT).show();
                }else{
                    // Checks run in the order user name, security code, password, confirm
                    // password, then equality, and only the first failure is reported; for
                    // example, an empty code and an empty password show just the code message.
                    if(securityCodeEditText.getText().length()==0){
                        Toast.makeText(getContext(),getString(R.string.please_enter_security_code),Toast.LENGTH_SHORT).show();
                    }else{
                        if(passwordEditText.getText().length()==0){
                            Toast.makeText(getContext(),getString(R.string.pasword_is_required),Toast.LENGTH_SHORT).show();
                        }else {
                            if(confirmPasswordEditText.getText().length()==0){
                                Toast.makeText(getContext(),getString(R.string.confim_password_is_required),Toast.LENGTH_SHORT).show();
                            }else {
                                // The two fields are compared as plain strings before hashing, so
                                // they must match exactly, including case and spaces.
                                if(!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())){
                                    Toast.makeText(getContext(),getString(R.string.password_and_confirm_password_did_not_match),Toast.LENGTH_SHORT).show();
                                }else {
                                    updatePassword();
                                }

                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * The enabled and disabled states set background, text color, enabled and clickable together,
     * so the button's look matches whether it accepts clicks.
     */
    private void enableNextButton() {
        followingTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_button_background));
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.login_text_color));
        followingTextView.setEnabled(true);
        followingTextView.setClickable(true);
    }

    private void disableNextButton() {
        followingTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_grey_button_background));
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.imagepicker_grey));
        followingTextView.setEnabled(false);
        followingTextView.setClickable(false);
    }

    private void updatePassword() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            UpdatedUserPasswordRequestModel updatedUserPasswordRequestModel = new UpdatedUserPasswordRequestModel();
            // uuid comes from the last OK requestSecurityCode reply; the button that leads here is
            // enabled only after a non-null one.
            updatedUserPasswordRequestModel.setUuid(uuid);
            updatedUserPasswordRequestModel.setSecurity_code(securityCodeEditText.getText().toString());
            // Only the MD5 hex digest of the new password goes into the request, not the typed
            // text.
            updatedUserPasswordRequestModel.setNew_password(md5(passwordEditText.getText().toString()));
            NetworkAdapter.getInstance(getContext()).updateUserPassword(updatedUserPasswordRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                   hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // On success the user is sent to log in with the new password.
                        Toast.makeText(getContext(), getString(R.string.please_login_to_continue), Toast.LENGTH_SHORT).show();
                        moveToLoginActivity();
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void moveToLoginActivity() {
        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so Back from the
        // login screen cannot return to the recovery screens.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
    }

    private void moveToRegisterActivity() {
        Intent registerIntent = new Intent(getContext(), RegisterActivity.class);
        // Started without flags, so the recovery screen stays on the back stack under
        // registration.
        startActivity(registerIntent);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns the 16-byte digest as
     * 32 lowercase hex characters; it returns null only if no MD5 provider exists.
     */
    private String md5(String input) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input.getBytes());
            byte[] newmd5 = md.digest();
            // Each byte becomes two hex characters, so the capacity is the length shifted left by
            // one: 16 bytes gives 32.
            StringBuilder hexString = new StringBuilder(newmd5.length << 1);
            for (byte aNewmd5 : newmd5) {
                // Masking before shifting keeps the sign bit out: byte 0xA3 is -93, -93 & 0xf0 is
                // 0xA0, and shifting by 4 gives 10, which is 'a'; the low nibble 0x03 gives '3',
                // so the pair is "a3".
                hexString.append(Character.forDigit((aNewmd5 & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit((aNewmd5 & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void requestSecurityCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The typed user name is sent as is, and the reply's data is read as the uuid string.
            NetworkAdapter.getInstance(getContext()).requestPasswordSecurityCode(userNameEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The server message is shown even when the data turns out to be null, and
                        // the not-found message follows it.
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // Overwrites any earlier uuid, so a second request for an unknown user
                        // clears the uuid from a first one and disables next again.
                        uuid = (String) response.getData();
                        if(uuid ==null){
                            disableNextButton();
                            Toast.makeText(getContext(),getString(R.string.user_not_found),Toast.LENGTH_SHORT).show();
                        }else {
                            enableNextButton();
                        }
                    } else {
                        // A status other than OK disables next but leaves any uuid from an earlier
                        // request in place.
                        disableNextButton();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // Only the spinner and a generic message change here; the next button and uuid
                    // keep their previous state.
                    hideProgressBar();
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Only the spinner is toggled; unlike the contact screen, the form stays visible while a
     * request runs.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Callback for passing interactions in this fragment on to a listener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
