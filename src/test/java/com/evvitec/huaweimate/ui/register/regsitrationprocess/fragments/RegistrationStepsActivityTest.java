/*
 * Drives registration end to end under Robolectric: from the launcher, through the register
 * screen, into the five-step activity, against the test server that AppTest exposes. open builds
 * the steps activity from the intent that the register screen started, and keeps its controller in
 * a static field so that a test can tear the activity down later. start then picks a workplace and
 * a state. personal, picture and code each fill in one kind of step. mailAndPhone finishes steps 4
 * and 5 and checks the stored user through the backend's own API. The tests cover plans with and
 * without pictures, the refusals of bad input, lists that fail to load, and leaving before a reply
 * arrives.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import com.evvitec.huaweimate.ui.register.RegisterActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RegistrationStepsActivityTest extends AppTest {

    /** The steps' activity, kept so that a test can leave it as Android does (pause, stop, destroy). */
    private static ActivityController<RegistrationStepsActivity> controller;

    /** From the launcher through the register screen to step 1; the backend stops just before step 1 if asked. */
    private static RegistrationStepsActivity open(int plan, String employeeId, boolean backendDown) {
        click(launch(), R.id.registerTextView);
        RegisterActivity register = next(RegisterActivity.class);
        Spinner plans = register.findViewById(R.id.companySpinner);
        waitFor("the plans", () -> plans.getAdapter() != null);
        plans.setSelection(plan);
        type(register, R.id.employeeIdEditText, employeeId);
        click(register, R.id.followingTextView);
        // Peeking leaves the started intent queued, so getNextStartedActivity below can still take
        // it.
        waitFor("the steps", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The server goes down only after the register screen has finished with it and before the
        // steps activity exists, so only the steps' own loading fails.
        if (backendDown) serverDown();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegistrationStepsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the activity is built from
        // the captured intent and taken through create, start and resume.
        controller = Robolectric.buildActivity(RegistrationStepsActivity.class, intent).setup();
        step(controller.get(), 1, PersonalInformationFragment.class);
        return controller.get();
    }

    /** From the launcher through the register screen to step 1 with its workplaces and states loaded. */
    private static RegistrationStepsActivity start(int plan, String employeeId) {
        RegistrationStepsActivity steps = open(plan, employeeId, false);
        Spinner work = steps.findViewById(R.id.wrokPlaceSpinner), state = steps.findViewById(R.id.stateOfResidenceSpinner);
        // Both adapters must be set before a selection can be made, and they are filled from
        // backend replies.
        waitFor("workplaces and states", () -> work.getAdapter() != null && state.getAdapter() != null);
        // Position 1 decides the workplace that mailAndPhone later expects to find in the record,
        // through Constants.WORK_PLACE_ID.
        work.setSelection(1);
        state.setSelection(1);
        click(steps, R.id.maleRadioButton);
        return steps;
    }

    private static void step(RegistrationStepsActivity steps, int number, Class<?> fragment) {
        // Idling first lets pending fragment transactions and posted work settle before the title
        // and the container are read.
        idle();
        // The expected title is register_step formatted with the step number and a total of 5. For
        // example, step(steps, 2, ...) compares against that string formatted with 2 and 5.
        assertEquals(steps.getString(R.string.register_step, number, 5), ((TextView) steps.findViewById(R.id.stepTextView)).getText().toString());
        assertEquals(fragment, steps.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    /** Step 1 with the given texts (name, last name, mother's last name, password, confirmation) and terms box. */
    private static void personal(RegistrationStepsActivity steps, boolean terms, String... texts) {
        // texts must hold at least five entries in this order, or the loop throws
        // ArrayIndexOutOfBoundsException. An empty entry leaves its field blank.
        int[] ids = {R.id.nameEditText, R.id.lastNameEditText, R.id.mothersLastNameEditText, R.id.passwordEditText, R.id.confirmEditText};
        for (int i = 0; i < ids.length; i++) type(steps, ids[i], texts[i]);
        ((CheckBox) steps.findViewById(R.id.termsAndConditionCheckBox)).setChecked(terms);
        // Clearing earlier toasts means that the caller's toast check can match only what this
        // click raises.
        ShadowToast.reset();
        click(steps, R.id.followingTextView);
    }

    /** Picks a real PNG as the ImagePicker returns it, then uploads and has it analysed. */
    private static void picture(RegistrationStepsActivity steps, String name) throws IOException {
        pick(steps, png(name, 160, 120, Color.BLUE));
        // Once an image is picked, the hint view must be hidden.
        assertEquals(View.GONE, steps.findViewById(R.id.textView).getVisibility());
        ShadowToast.reset();
        click(steps, R.id.followingTextView);
        // The expected message repeats the 160x120 size passed to png above, so changing one of
        // them means changing the other.
        waitForToast("Imagen aceptada (160x120 px)");
    }

    /** Steps 4 and 5 (field, send, code, next): a code is sent and validated. */
    private static void code(RegistrationStepsActivity steps, int field, String value, String sent) {
        type(steps, field, value);
        click(steps, R.id.sendCodeTextView);
        waitForToast(sent);
        // server.lastCode() is the newest code the test server issued, which is the one just
        // requested by the send click.
        type(steps, R.id.securityCodeEditText, server.lastCode());
        click(steps, R.id.followingTextView);
    }

    /** The registered user as the backend's public API gives it (users/personal_information/get). */
    private static JsonObject record() {
        // The request goes straight to the backend, not through the app, using the uuid that the
        // app stored in Constants.UUID. Try-with-resources closes the stream.
        try (InputStream in = new URL(string(R.string.base_url) + "users/personal_information/get?uuid=" + Constants.UUID).openStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("response_object");
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError, which fails the test and lets
            // record() be called inside the waitFor lambda.
            throw new AssertionError(e);
        }
    }

    /** Steps 4 and 5 to the home screen; returns the user's record: mail verified, workplace of step 1, push token. */
    private static JsonObject mailAndPhone(RegistrationStepsActivity steps, String mail, String phone) {
        code(steps, R.id.emailEditText, mail, "Enviamos un código a " + mail);
        waitForToast("Código validado");
        // Only after the mail code is accepted does the activity move on to the phone step.
        step(steps, 5, AddPhoneNumberFragment.class);
        code(steps, R.id.phoneNumberEditText, phone, string(R.string.the_security_code_was_sent_to_your_mobile_number));
        // Validating the phone code in step 5 ends registration and opens the home screen.
        HomeActivity home = next(HomeActivity.class);
        waitFor("the dashboard", () -> Constants.PLAN_ID != null);
        // The uuid that was persisted to preferences must match the one held in Constants.
        assertEquals(Constants.UUID, PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID));
        // The record is polled with a fresh HTTP request on each check, because the token may
        // reach the backend after the home screen opens.
        waitFor("the push token", () -> record().has("android_notification_token"));
        // The record is fetched again so that the assertions below read the version that already
        // holds the token.
        JsonObject user = record();
        assertEquals(mail, user.get("personal_mail_address").getAsString());
        assertEquals("1", user.get("is_mail_address_verified").getAsString());
        assertEquals(Constants.WORK_PLACE_ID, user.get("workplace_id").getAsString());
        return user;
    }

    /** A plan that requires picture and badge walks all five steps, ends logged in; the user logs in later. */
    @Test
    public void planWithPictureAndBadgeWalksAllFiveStepsToHome() throws IOException {
        RegistrationStepsActivity steps = start(0, "MX-2001");
        personal(steps, true, "María", "Torres", "Díaz", "clave2001", "clave2001");
        // The move to step 2 follows a backend reply, so the test waits for the fragment before
        // step() asserts it.
        waitFor("step 2", () -> steps.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfilePictureFragment);
        step(steps, 2, ProfilePictureFragment.class);
        picture(steps, "perfil.png");
        step(steps, 3, EmployeeCredentialFragment.class);
        picture(steps, "gafete.png");
        step(steps, 4, AddEmailFragment.class);
        JsonObject user = mailAndPhone(steps, "maria.torres@example.com", "5598765432");
        // The plan at position 0 has this workplace_id at workplace position 1.
        assertEquals("22", user.get("workplace_id").getAsString());
        assertTrue(user.has("picture_url") && user.has("badge_url"));
        // Logging in with the employee id and the password from step 1 proves that the account
        // works after registration.
        login("MX-2001", "clave2001");
    }

    /** A plan that requires neither picture nor badge goes from step 1 straight to the mail step. */
    @Test
    public void planWithoutPicturesSkipsToTheMailStep() {
        // With the plan at position 1, the flow goes from step 1 straight to the mail step, with
        // no picture or badge.
        RegistrationStepsActivity steps = start(1, "CO-4001");
        personal(steps, true, "Pablo", "Castro", "Vega", "clave4001", "clave4001");
        waitFor("step 4", () -> steps.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddEmailFragment);
        step(steps, 4, AddEmailFragment.class);
        JsonObject user = mailAndPhone(steps, "pablo.castro@example.com", "3009876543");
        assertEquals("32", user.get("workplace_id").getAsString());
        assertFalse(user.has("picture_url") || user.has("badge_url"));
        login("CO-4001", "clave4001");
    }

    /** Terms link; empty fields, differing passwords, unticked terms, a short phone, a wrong code and no network are refused. */
    @Test
    public void refusesIncompleteDataAndAWrongCode() {
        RegistrationStepsActivity steps = start(1, "CO-7777");
        click(steps, R.id.termsConditionTextView);
        AttachmetDetailActivity terms = next(AttachmetDetailActivity.class);
        assertEquals("Términos y Condiciones", ((TextView) terms.findViewById(R.id.tittleTexView)).getText().toString());
        // The terms link opens the attachment viewer, and its WebView loads
        // Constants.URL_TERMS_AND_CONDITIONS.
        assertEquals(Constants.URL_TERMS_AND_CONDITIONS, shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        String[] full = {"Rosa", "Mora", "Gil", "clave7777", "clave7777"};
        for (int i = 0; i < full.length; i++) {
            // Each pass clones full and blanks one field, so that only a single field is empty per
            // attempt. For example, i = 3 blanks the password but keeps the confirmation
            // "clave7777".
            String[] texts = full.clone();
            texts[i] = "";
            personal(steps, true, texts);
            waitForToast(string(R.string.all_the_filed_is_mandatory));
        }
        // The two passwords differ only in their last character.
        personal(steps, true, "Rosa", "Mora", "Gil", "clave7777", "clave7778");
        waitForToast(string(R.string.password_and_confirm_password_did_not_match));
        personal(steps, false, full);
        waitForToast(string(R.string.terms_and_conditions_toast_content));
        // After all these refusals the activity is still on step 1.
        step(steps, 1, PersonalInformationFragment.class);

        personal(steps, true, full);
        waitFor("step 4", () -> steps.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddEmailFragment);
        click(steps, R.id.sendCodeTextView);
        waitForToast(string(R.string.register_please_enter_mail));
        type(steps, R.id.emailEditText, "rosa.mora@example.com");
        click(steps, R.id.sendCodeTextView);
        waitForToast("Enviamos un código a rosa.mora@example.com");
        // The code chosen is whichever of "000000" and "111111" differs from the real one, so it
        // is always wrong.
        type(steps, R.id.securityCodeEditText, server.lastCode().equals("000000") ? "111111" : "000000");
        click(steps, R.id.followingTextView);
        waitForToast("El código de seguridad es incorrecto");
        // A wrong code keeps the user on step 4.
        step(steps, 4, AddEmailFragment.class);

        type(steps, R.id.securityCodeEditText, server.lastCode());
        click(steps, R.id.followingTextView);
        waitFor("step 5", () -> steps.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddPhoneNumberFragment);
        click(steps, R.id.sendCodeTextView);
        waitForToast(string(R.string.please_enter_phone_number));
        // Nine digits are refused before any request is made; the ten-digit number below is
        // accepted.
        type(steps, R.id.phoneNumberEditText, "300123456");
        click(steps, R.id.sendCodeTextView);
        waitForToast(string(R.string.your_phone_number_must_be_10_digit));

        // offline, sending the code again and continuing say so and leave no spinner
        type(steps, R.id.phoneNumberEditText, "3001112233");
        click(steps, R.id.sendCodeTextView);
        waitForToast(string(R.string.the_security_code_was_sent_to_your_mobile_number));
        // With no active network info, the app sees no connection.
        shadowOf((ConnectivityManager) steps.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(steps, R.id.sendCodeTextView);
        waitForToast(string(R.string.internet_is_not_available));
        assertEquals(View.GONE, steps.findViewById(R.id.progressBar).getVisibility());
        type(steps, R.id.securityCodeEditText, server.lastCode());
        // The send click above already raised the no-internet toast, so toasts are cleared to
        // check that "next" raises its own.
        ShadowToast.reset();
        click(steps, R.id.followingTextView);
        waitForToast(string(R.string.internet_is_not_available));
        assertEquals(View.GONE, steps.findViewById(R.id.progressBar).getVisibility());
    }

    /** Step 1 whose workplaces and states failed to load says so on "next" instead of crashing. */
    @Test
    public void stepOneWithoutItsListsSaysSoOnNext() {
        // open is used instead of start, so the lists never load and nothing is selected.
        RegistrationStepsActivity steps = open(1, "CO-7001", true);
        personal(steps, true, "Rosa", "Mora", "Gil", "clave7001", "clave7001");
        waitForToast(string(R.string.error_occured_please_try_again));
        step(steps, 1, PersonalInformationFragment.class);
    }

    /** Leaving step 1 (Back) before its reply arrives: the late reply finds no screen and is dropped. */
    @Test
    public void leavingStepOneBeforeItsReplyDoesNotCrash() {
        RegistrationStepsActivity steps = start(1, "CO-7002");
        // The terms box is left unticked, so this click is refused and only fills the fields.
        personal(steps, false, "Rosa", "Mora", "Gil", "clave7002", "clave7002");
        ((CheckBox) steps.findViewById(R.id.termsAndConditionCheckBox)).setChecked(true);
        idle(); // the click's debouncing ends
        steps.findViewById(R.id.followingTextView).performClick(); // the request leaves, its reply is not yet run
        steps.onBackPressed();
        // The static controller from open drives the activity through pause, stop and destroy, as
        // Android would on Back.
        controller.pause().stop().destroy();
        // Replies that arrive after destroy run now; the test passes if handling them throws
        // nothing.
        letRepliesLand();
        assertTrue(steps.isDestroyed());
    }
}
