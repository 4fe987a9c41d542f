/*
 * Drives password recovery from the login screen: the user name asks for a security code, and then
 * the code and the new password are typed twice and submitted. Each step ends by waiting for its
 * toast. The waits come before server.lastCode() is read, so the code it returns is the one issued
 * by the request just made. Both tests finish with login checks, so they show what the server
 * stored, not only what the screen showed.
 */
package com.evvitec.huaweimate.ui.forgotpassword;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import org.junit.Test;

public class ForgotPasswordFragmentTest extends AppTest {

    /**
     * Starts at the login screen and taps its forgot-password link; the activity started by that
     * tap is returned.
     */
    private ForgotPasswordActivity open() {
        click(launch(), R.id.forgotPasswordTextView);
        return next(ForgotPasswordActivity.class);
    }

    private static void sendCode(ForgotPasswordActivity screen, String user, String toast) {
        type(screen, R.id.userNameEditText, user);
        click(screen, R.id.sendCodeTextView);
        waitForToast(toast);
    }

    private static void submit(ForgotPasswordActivity screen, String code, String password, String confirm) {
        type(screen, R.id.securityCodeEditText, code);
        type(screen, R.id.passwordEditText, password);
        type(screen, R.id.confirmPasswordEditText, confirm);
        click(screen, R.id.followingTextView);
    }

    /**
     * Uses a fresh login screen, so the new password and the old one are each tried from the same
     * starting state.
     */
    private static void loginRefused(String user, String password) {
        LoginActivity login = launch();
        type(login, R.id.userNameEditText, user);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.loginTextView);
        waitForToast("Usuario o contraseña incorrectos");
    }

    /** Code by user name, code + new password, back to login; the new password logs in, the old one not. */
    @Test
    public void newPasswordBySecurityCodeLogsIn() {
        ForgotPasswordActivity screen = open();
        sendCode(screen, "vendedor2", "Enviamos un código a luis.perez@example.com");
        // The code is read only after sendCode has seen its toast, so it belongs to vendedor2's
        // request.
        submit(screen, server.lastCode(), "nueva2", "nueva2");
        waitForToast(string(R.string.please_login_to_continue));
        // The recovery screen hands over to login, which must be the next activity started.
        next(LoginActivity.class);
        loginRefused("vendedor2", "secreto2");
        login("vendedor2", "nueva2");
    }

    /** Unknown user keeps "next" off; empty code, differing passwords and a wrong code are refused. */
    @Test
    public void refusesUnknownUserMissingCodeDifferentPasswordsAndWrongCode() {
        ForgotPasswordActivity screen = open();
        // An unknown user gets only the not-found toast, so the submit button stays disabled.
        sendCode(screen, "nadie", string(R.string.user_not_found));
        assertFalse(screen.findViewById(R.id.followingTextView).isEnabled());

        sendCode(screen, "vendedor4", "Enviamos un código a jorge.hernandez@example.com");
        assertTrue(screen.findViewById(R.id.followingTextView).isEnabled());
        // Each refusal below leaves the form in place, so the same screen is reused for the next
        // attempt.
        submit(screen, "", "nueva4", "nueva4");
        waitForToast(string(R.string.please_enter_security_code));
        submit(screen, server.lastCode(), "nueva4", "otra4");
        waitForToast(string(R.string.password_and_confirm_password_did_not_match));
        // The wrong code always differs from the issued one: if lastCode() is "000000", "111111"
        // is sent, otherwise "000000".
        String wrong = server.lastCode().equals("000000") ? "111111" : "000000";
        submit(screen, wrong, "nueva4", "nueva4");
        waitForToast("El código de seguridad es incorrecto");
        // The old password still logs in, which shows that none of the refused submissions changed
        // it.
        login("vendedor4", "secreto4");
    }
}
