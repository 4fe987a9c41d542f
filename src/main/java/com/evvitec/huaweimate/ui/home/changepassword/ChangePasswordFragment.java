/*
 * onCreateView binds the views, and onClick sends each tap either to requestSecurityCode or, once
 * the form passes its checks, to updatePassword. Both requests read the same uuid from
 * preferences. Each first checks connectivity, then shows the progress bar and hides it again in
 * onResponse and in onFailure. The server's message is toasted on every response. An OK on the
 * code request reveals codeLayout, and an OK on the update pops the fragment off the back stack.
 */
package com.evvitec.huaweimate.ui.home.changepassword;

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
import com.evvitec.huaweimate.model.UpdatePasswordRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.security.NoSuchAlgorithmException;

/**
 * Changes the user's password: a security code is requested for the stored uuid, then the code and
 * the new password (sent as its md5, like every password the app sends) go to the server.
 */
public class ChangePasswordFragment extends Fragment {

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
    @BindView(R.id.updatePasswordTextView)
    CustomFontTextView updatePasswordTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The framework recreates fragments through this no-argument constructor, so any arguments
     * must not be passed through it.
     */
    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Every @BindView field stays null until this call, so nothing may touch the views before
        // onCreateView runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.sendCodeTextView, R.id.updatePasswordTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeTextView:
                requestSecurityCode();
                break;
            case R.id.updatePasswordTextView:
                // Only the first missing or wrong field is reported.
                if (securityCodeEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_security_code), Toast.LENGTH_SHORT).show();
                } else if (passwordEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.pasword_is_required), Toast.LENGTH_SHORT).show();
                } else if (confirmPasswordEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.confim_password_is_required), Toast.LENGTH_SHORT).show();
                } else if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
                    Toast.makeText(getContext(), getString(R.string.password_and_confirm_password_did_not_match), Toast.LENGTH_SHORT).show();
                } else {
                    updatePassword();
                }
                break;
        }
    }

    private void requestSecurityCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The uuid read from preferences is the only identifier sent, and the server decides
            // where the code goes.
            NetworkAdapter.getInstance(getContext()).requestSecurityCode(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    // On a non-OK status the button keeps its first label and the code fields stay
                    // hidden, so the user can simply tap again.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The same button now reads "resend" and the code and password fields appear.
                        sendCodeTextView.setText(getString(R.string.resend_code));
                        codeLayout.setVisibility(View.VISIBLE);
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

    private void updatePassword() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            UpdatePasswordRequestModel updatePasswordRequestModel = new UpdatePasswordRequestModel();
            updatePasswordRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            updatePasswordRequestModel.setSecurity_code(securityCodeEditText.getText().toString());
            // Only the hash of the new password is sent. The confirmation field is used solely for
            // the local match check, and the security code is sent as typed.
            updatePasswordRequestModel.setNew_password(md5(passwordEditText.getText().toString()));
            NetworkAdapter.getInstance(getContext()).updatePassword(updatePasswordRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    // A wrong or expired code comes back as a non-OK status with the server's message.
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        getActivity().onBackPressed();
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

    /**
     * Hashes the bytes of input in the platform default charset and writes each digest byte as two
     * lowercase hex digits, high nibble first. For example, byte 0x3a becomes "3a", and MD5's 16
     * bytes give a 32-character string. It returns null only when the MD5 algorithm is
     * unavailable.
     */
    private String md5(String input) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input.getBytes());
            byte[] newmd5 = md.digest();
            // The shift doubles the digest length, one character per nibble: 16 bytes reserve 32
            // characters.
            StringBuilder hexString = new StringBuilder(newmd5.length << 1);
            for (byte aNewmd5 : newmd5) {
                // The mask is applied before the shift because the byte is sign-extended to an
                // int. For byte 0xff (-1), the int is 0xffffffff, masking gives 0xf0 and shifting
                // gives 15, which is 'f'. Shifting first would carry the sign bits into the
                // result.
                hexString.append(Character.forDigit((aNewmd5 & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit((aNewmd5 & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after the NoSuchAlgorithmException has been caught.
        return null;
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // GONE removes the bar from layout rather than leaving blank space.
        progressBar.setVisibility(View.GONE);
    }
}
