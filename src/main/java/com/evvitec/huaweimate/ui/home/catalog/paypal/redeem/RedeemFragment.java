/*
 * Loads the user's PayPal status when its view is created, shows the account id, and labels the
 * single button as redeem or verify from that status. Tapping the button either asks the server to
 * confirm the account, reloading the status on success, or checks amount and password and sends a
 * payment request carrying the password as an MD5 hex digest. All three calls use the stored uuid,
 * need connectivity and show a progress bar until their callback runs, and failures only hide it.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeem;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.MyAccountResponseModel;
import com.evvitec.huaweimate.model.PaypalRequest;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * PayPal tab: shows the user's PayPal account and sends a payment request for an amount, confirmed
 * with the password. While the account status is not "1" (verified) the button verifies the
 * account instead.
 */
public class RedeemFragment extends Fragment {

    @BindView(R.id.paypalAccountTextView)
    CustomFontTextView paypalAccountTextView;
    @BindView(R.id.amountEditText)
    CustomEditText amountEditText;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.redeemButton)
    CustomFontTextView redeemButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null until the status has loaded.
     */
    MyAccountResponseModel myAccountResponseModel;

    public RedeemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        // Binding must come before getPaypalStatus, whose callback writes to the bound views.
        ButterKnife.bind(this, view);
        getPaypalStatus();
        return view;
    }

    private void getPaypalStatus() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            // The uuid comes from preferences saved by the login screen, and each successful
            // reload replaces the cached model.
            NetworkAdapter.getInstance(getContext()).getPaypalStatus(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<MyAccountResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<MyAccountResponseModel> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        myAccountResponseModel = response.getData();
                        // The account id is shown whether or not the account is verified; only the
                        // button label depends on the status.
                        paypalAccountTextView.setText(myAccountResponseModel.getPaypal_account_id());
                        if (isAccountVerified()) {
                            redeemButton.setText(getString(R.string.redeem_paypal));
                        } else {
                            redeemButton.setText(getString(R.string.verify_paypal_account));
                        }
                    } else {
                        // On a non-OK status the cached model keeps its previous value, so the
                        // button keeps acting on the last loaded status.
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // Only the bar is hidden: HTTP errors, empty bodies and network failures show
                    // no message and leave the button text as it was.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isAccountVerified() {
        // A null model counts as verified, so before any status loads the button runs the amount
        // and password checks; a null account_status counts as unverified, since "1".equals(null)
        // is false.
        return myAccountResponseModel == null || "1".equals(myAccountResponseModel.getAccount_status());
    }

    @OnClick(R.id.redeemButton)
    public void onClick() {
        // Checks run in this order: verification first, so an unverified account never reaches the
        // amount or password checks, then an empty amount, then an empty password.
        if (!isAccountVerified()) {
            confirmPaypalAccount();
        } else if (amountEditText.getText().length() == 0) {
            Toast.makeText(getContext(), getString(R.string.please_enter_amount), Toast.LENGTH_SHORT).show();
        } else if (passwordEditText.getText().length() == 0) {
            Toast.makeText(getContext(), getString(R.string.pasword_is_required), Toast.LENGTH_SHORT).show();
        } else {
            PaypalRequest paypalRequest = new PaypalRequest();
            paypalRequest.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            // The amount is sent as the raw typed text, with no numeric parsing here.
            paypalRequest.setAmount(amountEditText.getText().toString());
            // The password is hashed to 32 lowercase hex characters, the same form the login
            // screen sends.
            paypalRequest.setPassword(md5(passwordEditText.getText().toString()));
            sendPaypalPaymentRequest(paypalRequest);
        }
    }

    private void sendPaypalPaymentRequest(PaypalRequest paypalRequest) {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkAdapter.getInstance(getContext()).sendPaypalPaymentRequest(paypalRequest, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    progressBar.setVisibility(View.GONE);
                    // The server's message is shown for any parsed body, whatever its status, and
                    // nothing is reloaded after a payment.
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure() {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmPaypalAccount() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            // Only the uuid is sent, and the server's message is shown whatever the status is.
            NetworkAdapter.getInstance(getContext()).confirmPapalAccount(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The status is loaded again, so the button turns to redeem.
                        getPaypalStatus();
                    }
                }

                @Override
                public void onFailure() {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same digest as on the login screen: 16 MD5 bytes become 32 lowercase hex digits, and null
     * comes back only if MD5 is unavailable.
     */
    private String md5(String s) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();

            digest.update(s.getBytes());
            byte[] digestByte = digest.digest();
            int length = digestByte.length;
            StringBuilder hexString = new StringBuilder(length << 1);
            for (int i = 0; i < length; i++) {
                // Each byte gives its high nibble and then its low nibble, so 0x0F becomes "0f",
                // keeping the leading zero so that every digest is exactly 32 characters.
                hexString.append(Character.forDigit((digestByte[i] & 0xf0) >> 4, 16))
                        .append(Character.forDigit((digestByte[i] & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }
        return null;

    }
}
