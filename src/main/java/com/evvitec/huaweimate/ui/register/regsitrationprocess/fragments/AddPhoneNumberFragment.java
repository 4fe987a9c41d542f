/*
 * Runs the phone-verification step of registration and then submits the final registration. The
 * user enters a number, and sendCodeToPhone asks the server to text a security code. Only after
 * that succeeds do the code field and the continue button appear. validateCode checks the code
 * and, on success, chains into doRegister. doRegister builds the request from static Constants
 * fields filled in by earlier steps, saves the server's reply in preferences, sends the push
 * token, schedules a session-expiry alarm and opens HomeActivity. Each request shows the progress
 * bar first, and both of its callbacks hide it again.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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

import com.google.firebase.iid.FirebaseInstanceId;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.FinalRegistrationResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.NotificationModel;
import com.evvitec.huaweimate.model.RegisterRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.evvitec.huaweimate.utils.SessionExpireReceiver;

import java.util.Calendar;

/**
 * Registration step that verifies the user's phone number with a security code
 * and then submits the final registration.
 * Use the {@link AddPhoneNumberFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddPhoneNumberFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These views are injected by ButterKnife in onCreateView, so the click handler and network
     * callbacks that use them depend on the view having been created.
     */
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.securityCodeEditText)
    CustomEditText securityCodeEditText;
    @BindView(R.id.securityCodeLayout)
    LinearLayout securityCodeLayout;
    @BindView(R.id.sendCodeTextView)
    CustomFontTextView sendCodeTextView;
    @BindView(R.id.phoneNumberEditText)
    CustomEditText phoneNumberEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Copies of the factory arguments, filled in onCreate when arguments exist and otherwise left
     * null.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Receiver for onButtonPressed; onDetach sets it back to null so the fragment keeps no
     * reference to its host after detaching.
     */
    private OnFragmentInteractionListener mListener;

    public AddPhoneNumberFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AddPhoneNumberFragment.
     */
    public static AddPhoneNumberFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle rather than straight into fields, because the framework can
        // recreate the fragment through the empty constructor and onCreate then reads them back
        // from the restored arguments.
        AddPhoneNumberFragment fragment = new AddPhoneNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor has no arguments, and then both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_phone_number, container, false);
        // Binding has to happen before any click or network callback touches the annotated view
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Forwards the Uri to the listener and does nothing when no listener is set.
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
     * Callback for forwarding interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * One handler serves three view ids, but the switch has no case for phoneNumberEditText, so a
     * click on that field does nothing here.
     */
    @OnClick({R.id.sendCodeTextView, R.id.followingTextView,R.id.phoneNumberEditText})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendCodeTextView:

                // Only the length is checked, not the characters. For example, an empty field
                // shows the enter-number toast, 9 characters show the 10-digit toast, and 10 or
                // more characters (such as 12) go on to sendCodeToPhone.
                if (phoneNumberEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                } else if (phoneNumberEditText.getText().length() < 10) {
                    Toast.makeText(getContext(), getString(R.string.your_phone_number_must_be_10_digit), Toast.LENGTH_SHORT).show();
                } else {
                    sendCodeToPhone();
                }
                break;
            // followingTextView only becomes visible after a code was sent successfully, and it
            // still requires both the number and the code to be non-empty before validating.
            case R.id.followingTextView:
                if (phoneNumberEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                } else if (securityCodeEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.please_enter_security_code), Toast.LENGTH_SHORT).show();
                } else {
                    validateCode();
                }
                break;
        }
    }

    /**
     * Sends the session UUID and the typed code to validateEmailCode. When the device is offline,
     * a toast is shown and no request is made.
     */
    private void validateCode() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).validateEmailCode(Constants.UUID, securityCodeEditText.getText().toString(), new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // This has to be stored before doRegister runs, because doRegister copies
                        // Constants.PHONE_NUMBER into the request; the field is disabled at this
                        // point, so this is the number the code was sent to.
                        Constants.PHONE_NUMBER = phoneNumberEditText.getText().toString();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // Registration starts only after a RESPONSE_OK; any other status just
                        // shows the server's message and leaves the user on this step.
                        doRegister();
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


    /**
     * Builds a RegisterRequestModel entirely from static Constants fields set by earlier
     * registration steps and by validateCode, then submits it. On success it completes the sign-in
     * work; on any other status it only shows the server's message.
     */
    private void doRegister() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            RegisterRequestModel registerRequestModel = new RegisterRequestModel();
            registerRequestModel.setUuid(Constants.UUID);
            registerRequestModel.setPlan_id(Constants.COMPANY_ID);
            registerRequestModel.setCompany_id(Constants.EMPLOYEE_ID);
            registerRequestModel.setWorkplace_id(Constants.WORK_PLACE_ID);
            registerRequestModel.setResidence_state_id(Constants.RESIDENCE_STATE_ID);
            // The flags pick the picture fields. A required picture ("1") sends its temporal media
            // id plus its approval status and score from Constants. A picture that is not required
            // ("0") sends an empty id and "1" for status and score. For example, profile "1" with
            // badge "0" takes the P_F_ values for the profile and sends "", "1", "1" for the
            // badge. If either flag holds any other string, no branch matches and no picture
            // setter is called. Both flags must be non-null because equals is called on them.
            if (Constants.REQUIRE_PROFILE_PIC.equals("1") && Constants.REQUIRE_BADGE_PIC.equals("1")) {
                registerRequestModel.setProfile_picture_temporal_media_id(Constants.P_F_TEMPORAL_MEDIA_ID);
                registerRequestModel.setProfile_picture_auto_approval_status(Constants.P_F_ACCEPTANCE_STATUS);
                registerRequestModel.setProfile_picture_auto_approval_score(Constants.P_F_ACCEPTANCE_SCORE);
                registerRequestModel.setBadge_evidence_temporal_media_id(Constants.BADGE_TEMPORAL_MEDIA_ID);
                registerRequestModel.setBadge_evidence_auto_approval_status(Constants.BADGE_ACCEPTANCE_STATUS);
                registerRequestModel.setBadge_evidence_auto_approval_score(Constants.BADGE_ACCEPTANCE_SCORE);
            } else if (Constants.REQUIRE_PROFILE_PIC.equals("0") && Constants.REQUIRE_BADGE_PIC.equals("0")) {
                registerRequestModel.setProfile_picture_temporal_media_id("");
                registerRequestModel.setBadge_evidence_temporal_media_id("");
                registerRequestModel.setProfile_picture_auto_approval_status("1");
                registerRequestModel.setProfile_picture_auto_approval_score("1");
                registerRequestModel.setBadge_evidence_auto_approval_status("1");
                registerRequestModel.setBadge_evidence_auto_approval_score("1");
            } else if (Constants.REQUIRE_PROFILE_PIC.equals("1") && Constants.REQUIRE_BADGE_PIC.equals("0")) {
                registerRequestModel.setProfile_picture_temporal_media_id(Constants.P_F_TEMPORAL_MEDIA_ID);
                registerRequestModel.setBadge_evidence_temporal_media_id("");
                registerRequestModel.setProfile_picture_auto_approval_status(Constants.P_F_ACCEPTANCE_STATUS);
                registerRequestModel.setProfile_picture_auto_approval_score(Constants.P_F_ACCEPTANCE_SCORE);
                registerRequestModel.setBadge_evidence_auto_approval_status("1");
                registerRequestModel.setBadge_evidence_auto_approval_score("1");
            } else if (Constants.REQUIRE_PROFILE_PIC.equals("0") && Constants.REQUIRE_BADGE_PIC.equals("1")) {
                registerRequestModel.setProfile_picture_temporal_media_id("");
                registerRequestModel.setBadge_evidence_temporal_media_id(Constants.BADGE_TEMPORAL_MEDIA_ID);
                registerRequestModel.setProfile_picture_auto_approval_status("1");
                registerRequestModel.setProfile_picture_auto_approval_score("1");
                registerRequestModel.setBadge_evidence_auto_approval_status(Constants.BADGE_ACCEPTANCE_STATUS);
                registerRequestModel.setBadge_evidence_auto_approval_score(Constants.BADGE_ACCEPTANCE_SCORE);
            }
            // Name fields, gender and password come from Constants, and the phone number is the
            // value validateCode stored.
            registerRequestModel.setFirst_name(Constants.NAME);
            registerRequestModel.setLast_name_1(Constants.LAST_NAME);
            registerRequestModel.setLast_name_2(Constants.MOTHER_NAME);
            registerRequestModel.setGender_id(Constants.GENDER);
            registerRequestModel.setPassword(Constants.PASSWORD);
            registerRequestModel.setPhone_number(Constants.PHONE_NUMBER);
            registerRequestModel.setPersonal_mail_address(Constants.EMAIL_ADDRESS);

            NetworkAdapter.getInstance(getContext()).register(registerRequestModel,
                    new ResponseCallback<GenericResponse<FinalRegistrationResponseModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<FinalRegistrationResponseModel> response) {
                            hideProgressBar();
                            // The server-issued uuid, plan id, system mail address and
                            // low-resolution profile URL are saved in preferences so they outlive
                            // this fragment. The uuid has to be saved first, because
                            // updatePushTokenToServer reads it back from preferences.
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                PreferenceUtil.addStringToPref(getContext(), Constants.PREFERENCE_UUID, response.getData().getUuid());
                                PreferenceUtil.addStringToPref(getActivity(), Constants.PREFERENCE_PLAN_ID, response.getData().getPlan_id());
                                PreferenceUtil.addStringToPref(getActivity(), Constants.PREFERENCE_MAIL, response.getData().getSystem_mail_address());
                                PreferenceUtil.addStringToPref(getActivity(), Constants.PREFERENCE_PROFILE_URL, response.getData().getProfile_picture_low_res_url());
                                // The token obtained here is passed on unchanged to the server
                                // update.
                                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                                updatePushTokenToServer(refreshedToken);
                                // The session alarm is scheduled and HomeActivity is started
                                // before the toasts are shown.
                                startSession();
                                moveToHomeActivity();
                                // Each toast is LENGTH_SHORT, and the 15 copies are queued one
                                // after another, so the message stays on screen for fifteen
                                // consecutive short durations.
                                for (int i = 0; i < 15; i++) {
                                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            } else {

                                // Same 15-fold queued toast as on success, carrying the server's
                                // failure message.
                                for (int i = 0; i < 15; i++) {
                                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            // On a transport failure only the spinner is hidden; no message is
                            // shown here.
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }

    }

    // Schedules the session-expiry broadcast every 45 minutes, starting 45 minutes from now.
    private void startSession() {
        AlarmManager am = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getContext(), SessionExpireReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(getContext(), 0, intent, 0);
        // The calendar only serves to compute now plus 45 minutes. For example, a call at 10:00
        // gives broadcasts at 10:45, 11:30, 12:15 and so on.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE, 45);
        // RTC_WAKEUP: the trigger time is wall-clock time and the alarm
        // wakes the device. The interval is 1,800,000 + 900,000 = 2,700,000 ms. Sending the same
        // intent with request code 0 yields the same PendingIntent, so calling this again replaces
        // the earlier alarm instead of adding a second one.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR + AlarmManager.INTERVAL_FIFTEEN_MINUTES, pi);
    }

    /**
     * Posts the push token together with the uuid read from preferences. Both callbacks are empty,
     * so neither the result nor a failure changes anything, and when the device is offline the
     * call is skipped silently.
     */
    private void updatePushTokenToServer(String refreshedToken) {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            notificationModel.setAndroid_notification_token(refreshedToken);
            NetworkAdapter.getInstance(getContext()).updateFcmTokenToServer(notificationModel, new
                    ResponseCallback<GenericResponse>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse response) {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        }
    }

    private void moveToHomeActivity() {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, including the registration
        // screens, so Back from home does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Asks the server to text a code for the session UUID and the entered number. When the device
     * is offline, a toast is shown and no request is made.
     */
    private void sendCodeToPhone() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).sendCodeToPhone(Constants.UUID, phoneNumberEditText.getText().toString(),
                    new ResponseCallback<GenericResponse>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse response) {
                            hideProgressBar();
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                // Success reveals the code input and the continue button and
                                // relabels the send button as resend. It also disables the number
                                // field, so the number later stored by validateCode is the one the
                                // code was sent to.
                                securityCodeLayout.setVisibility(View.VISIBLE);
                                sendCodeTextView.setText(getString(R.string.resend_code));
                                followingTextView.setVisibility(View.VISIBLE);
                                phoneNumberEditText.setEnabled(false);
                                // The confirmation toast is queued five times, and each failure
                                // branch below queues its toast four times.
                                for (int i = 0; i < 5; i++) {
                                    Toast.makeText(getContext(), getString(R.string.the_security_code_was_sent_to_your_mobile_number), Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.getStatus() == Constants.RESPONSE_1 || response.getStatus() == Constants.RESPONSE_2) {
                                for (int i = 0; i < 4; i++) {
                                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                                }

                            } else if (response.getStatus() == Constants.RESPONSE_3) {
                                for (int i = 0; i < 4; i++) {
                                    Toast.makeText(getContext(), getString(R.string.your_phone_number_must_be_10_digit), Toast.LENGTH_SHORT).show();
                                }

                            } else if (response.getStatus() == Constants.RESPONSE_4) {
                                for (int i = 0; i < 4; i++) {
                                    Toast.makeText(getContext(), getString(R.string.try_again_after_2_minuts), Toast.LENGTH_SHORT).show();
                                }

                            } else if (response.getStatus() == Constants.RESPONSE_5 || response.getStatus() == Constants.RESPONSE_6) {
                                for (int i = 0; i < 4; i++) {
                                    Toast.makeText(getContext(), getString(R.string.the_supplied_security_has_expired), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                for (int i = 0; i < 4; i++) {
                                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure() {
                            // A transport failure leaves the form unchanged, so the user can press
                            // send again.
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called just before each request, and hideProgressBar is called in both callbacks of that
     * request, so the spinner never outlives a finished call.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
