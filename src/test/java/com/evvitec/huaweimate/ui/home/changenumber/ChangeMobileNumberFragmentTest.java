package com.evvitec.huaweimate.ui.home.changenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

public class ChangeMobileNumberFragmentTest extends AppTest {

    /** A code goes to the current contact, then one to the new number; the number is saved and the screen closes. */
    @Test
    public void newNumberIsSavedWithTwoCodes() {
        HomeActivity home = login("vendedor1", "secreto1");
        View screen = openWithCode(home, "ana.lopez@example.com");
        validate(screen, server.lastCode(), "5587654321");
        waitFor("the code to the new number", () -> lastSentTo("5587654321"));
        assertFalse(screen.findViewById(R.id.newPhoneNumberEditText).isEnabled());
        type(screen, R.id.finalSecurityCode, server.lastCode());
        click(screen.findViewById(R.id.saveTextView));
        waitForToast("Tu número de teléfono ahora es 5587654321");
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** A number under 10 digits is refused before any request; so are a missing code and a wrong code, then another user's number. */
    @Test
    public void shortNumberAndWrongCodeAreRefused() {
        HomeActivity home = login("vendedor2", "secreto2");
        View screen = openWithCode(home, "luis.perez@example.com");
        int sent = server.outbox().size();
        String first = server.lastCode();
        validate(screen, "", "5587654322");
        waitForToast(string(R.string.please_enter_security_code));
        validate(screen, first, "558765432");
        waitForToast(string(R.string.your_phone_number_must_be_10_digit));
        validate(screen, "000000".equals(first) ? "111111" : "000000", "5587654322");
        waitForToast("El código de seguridad es incorrecto");
        assertEquals(View.GONE, screen.findViewById(R.id.finalLayout).getVisibility());
        validate(screen, first, "5512345671"); // vendedor1's
        waitForToast("Ese número ya pertenece a otro usuario");
        assertEquals(View.GONE, screen.findViewById(R.id.finalLayout).getVisibility());
        assertTrue(screen.findViewById(R.id.newPhoneNumberEditText).isEnabled());
        assertEquals(sent, server.outbox().size());
    }

    /** Leaving before the saved number or the first code comes back closes the screen without a crash. */
    @Test
    public void leavingBeforeTheReplyDoesNotCrash() {
        HomeActivity home = login("vendedor3", "secreto3");
        View screen = openWithCode(home, "carla.gomez@example.com");
        validate(screen, server.lastCode(), "5587654323");
        waitFor("the code to the new number", () -> lastSentTo("5587654323"));
        type(screen, R.id.finalSecurityCode, server.lastCode());
        screen.findViewById(R.id.saveTextView).performClick();
        leave(home);
        fromDrawer(home, R.id.change_phone_number).getView().findViewById(R.id.sendCodeTextView).performClick();
        leave(home);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Opens "change phone number" from the drawer and asks for the code to the current contact. */
    private static View openWithCode(HomeActivity home, String sentTo) {
        View screen = fromDrawer(home, R.id.change_phone_number).getView();
        click(screen.findViewById(R.id.sendCodeTextView));
        waitForToast("Enviamos un código a " + sentTo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.codeLayout).getVisibility());
        return screen;
    }

    private static void validate(View screen, String code, String number) {
        type(screen, R.id.securityCodeEditText, code);
        type(screen, R.id.newPhoneNumberEditText, number);
        click(screen.findViewById(R.id.validateTextView));
    }
}
