/*
 * Tests the change-password screen. A code is sent to the user's mail and then submitted with the
 * new password and its confirmation. The client checks a missing code and a mismatch before any
 * request is sent, while a wrong code is refused by the server. The first test proves the change
 * on the login screen: the old password fails and the new one logs in.
 */
package com.evvitec.huaweimate.ui.home.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChangePasswordFragmentTest extends AppTest {

    /** With the code sent to my mail the password changes; the new one logs in and the old one no longer does. */
    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        HomeActivity home = login("vendedor1", "secreto1");
        View screen = openWithCode(home, "ana.lopez@example.com");
        update(screen, server.lastCode(), "clave-nueva1", "clave-nueva1");
        waitForToast("Tu contraseña se actualizó");
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // A fresh login screen is launched because the home screen alone can't show which password
        // the server accepts.
        LoginActivity login = launch();
        type(login, R.id.userNameEditText, "vendedor1");
        type(login, R.id.passwordEditText, "secreto1");
        click(login, R.id.loginTextView);
        waitForToast("Usuario o contraseña incorrectos");
        // A refused login starts no activity, so nothing is queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        login("vendedor1", "clave-nueva1");
    }

    /** The code is asked for and both passwords must match; a wrong code is refused with the server's message. */
    @Test
    public void missingFieldsMismatchAndWrongCodeAreRefused() {
        HomeActivity home = login("vendedor2", "secreto2");
        View screen = openWithCode(home, "luis.perez@example.com");
        // Computed before any attempt so that it differs from the code actually sent.
        String wrong = "000000".equals(server.lastCode()) ? "111111" : "000000";
        // Everything is left empty; the message names the code, so the code is checked first.
        update(screen, "", "", "");
        waitForToast(string(R.string.please_enter_security_code));
        // The code is wrong and the passwords differ, yet the mismatch message appears instead of
        // the server's. This shows that the match check runs before any request.
        update(screen, wrong, "clave-nueva2", "clave-nueva3");
        waitForToast(string(R.string.password_and_confirm_password_did_not_match));
        update(screen, wrong, "clave-nueva2", "clave-nueva2");
        waitForToast("El código de seguridad es incorrecto");
        // The screen stays open after the server's refusal.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        // The old password still logs in, so the refused attempts changed nothing.
        login("vendedor2", "secreto2");
    }

    /** Opens "change password" from the drawer and asks for the security code. */
    private static View openWithCode(HomeActivity home, String sentTo) {
        View screen = fromDrawer(home, R.id.change_password).getView();
        // Before any send the code area is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.codeLayout).getVisibility());
        click(screen.findViewById(R.id.sendCodeTextView));
        waitForToast("Enviamos un código a " + sentTo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.codeLayout).getVisibility());
        // After the first send the same control is relabelled to resend the code.
        assertEquals(string(R.string.resend_code), ((TextView) screen.findViewById(R.id.sendCodeTextView)).getText().toString());
        return screen;
    }

    /**
     * All three fields are rewritten on each call, so values from an earlier attempt never carry
     * over.
     */
    private static void update(View screen, String code, String password, String confirmation) {
        type(screen, R.id.securityCodeEditText, code);
        type(screen, R.id.passwordEditText, password);
        type(screen, R.id.confirmPasswordEditText, confirmation);
        click(screen.findViewById(R.id.updatePasswordTextView));
    }
}
