/*
 * Shows the login form, checks that both fields are filled, and sends the user name with an MD5
 * hex digest of the password through NetworkAdapter. On an OK status it saves the user's uuid,
 * plan id, name and picture URL in preferences, schedules the repeating session-expiry broadcast
 * and opens HomeActivity in a fresh task. Any other status shows the server's message, while a
 * failed call only hides the progress bar. The other three links just start their screens.
 */
package com.evvitec.huaweimate.ui.Login;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.LoginResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.Login.contact.ContactActivity;
import com.evvitec.huaweimate.ui.forgotpassword.ForgotPasswordActivity;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.register.RegisterActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.evvitec.huaweimate.utils.SessionExpireReceiver;

import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

/**
 * Launcher: logs in with user name and password, and leads to registration, password recovery
 * and contact.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.userNameEditText)
    CustomEditText userNameEditText;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves four views and branches on the clicked id; the user name is checked
     * before the password, so with both fields empty only the user name message shows.
     */
    @OnClick({R.id.loginTextView, R.id.registerTextView, R.id.forgotPasswordTextView, R.id.contactTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginTextView:
                if (userNameEditText.getText().length() == 0) {
                    Toast.makeText(this, getString(R.string.enter_user_name), Toast.LENGTH_SHORT).show();
                } else {
                    if (passwordEditText.getText().length() == 0) {
                        Toast.makeText(this, getString(R.string.pasword_is_required), Toast.LENGTH_SHORT).show();
                    } else {
                        login();
                    }
                }
                break;
            case R.id.registerTextView:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forgotPasswordTextView:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.contactTextView:
                startActivity(new Intent(this, ContactActivity.class));
                break;
        }
    }

    /**
     * Connectivity is checked before the progress bar is shown, so with no network nothing is sent
     * and the bar stays hidden.
     */
    private void login() {
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            showProgressBar();
            // Captured as final because the anonymous callback reads it later.
            final String userName = userNameEditText.getText().toString();
            NetworkAdapter.getInstance(getApplicationContext()).login(userName, md5(passwordEditText.getText().toString()),
                    new ResponseCallback<GenericResponse<LoginResponseModel>>(getApplicationContext()) {
                        @Override
                        public void onResponse(GenericResponse<LoginResponseModel> response) {
                            hideProgressBar();
                            // This body has already passed ResponseCallback's HTTP and null
                            // checks; the status field decides success at the application level.
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                PreferenceUtil.addStringToPref(getApplicationContext(), Constants.PREFERENCE_UUID, response.getData().getUser_summary().getUuid());
                                PreferenceUtil.addStringToPref(getApplicationContext(), Constants.PREFERENCE_PLAN_ID, response.getData().getUser_summary().getPlan_id());
                                // The login answer has no mail address, so the drawer shows the user name typed here.
                                PreferenceUtil.addStringToPref(getApplicationContext(), Constants.PREFERENCE_MAIL, userName);
                                PreferenceUtil.addStringToPref(getApplicationContext(), Constants.PREFERENCE_PROFILE_URL, response.getData().getUser_summary().getProfile_picture_low_res_url());
                                // startSession runs before the screen switch, so the expiry alarm
                                // is already set when HomeActivity opens.
                                startSession();
                                moveToHomeActivity();
                            } else {
                                Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(this, getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    // Same session as after a registration: the expiry broadcast every 45 minutes, replacing an earlier alarm.
    private void startSession() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getApplicationContext(), SessionExpireReceiver.class);
        // Request code 0 and flags 0 give one matching PendingIntent for this receiver, which is
        // what lets a later login reuse it.
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE, 45);
        // RTC_WAKEUP uses wall-clock time and wakes the device. Example: a login at 10:00 first
        // fires at 10:45, then every 1,800,000 + 900,000 = 2,700,000 ms, so at 11:30, 12:15 and
        // onward; from API 19 repeating alarms are inexact, so the system may shift these times.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR + AlarmManager.INTERVAL_FIFTEEN_MINUTES, pi);
    }

    private void moveToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this activity and anything below it, so Back
        // from home cannot return to the login form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the input's bytes, or null if MD5 is
     * unavailable.
     */
    private String md5(String input) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input.getBytes());
            byte[] newmd5 = md.digest();
            // Two hex digits per byte, so a 16-byte digest sizes the builder at 32.
            StringBuilder hexString = new StringBuilder(newmd5.length << 1);
            for (byte aNewmd5 : newmd5) {
                // Masking before shifting drops the byte's sign extension: 0xA7 is -89, widens to
                // int 0xFFFFFFA7, and & 0xf0 then >> 4 gives 10, written as 'a'; the low nibble 7
                // gives '7'.
                hexString.append(Character.forDigit((aNewmd5 & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit((aNewmd5 & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // GONE rather than INVISIBLE, so the bar also gives back its layout space.
        progressBar.setVisibility(View.GONE);
    }
}
