/*
 * Tests the change-mail screen against the test server. A code is first sent to the user's current
 * contact; that code and a new address are validated, and a second code then goes to the new
 * address. The save step needs that second code, closes the screen and updates the drawer header.
 * The flow is strictly ordered, and each test waits for the outbox to show the second mail before
 * it reads server.lastCode(). Reading it earlier would return the first code.
 */
package com.evvitec.huaweimate.ui.home.changemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;

public class ChangePersonalMailFragmentTest extends AppTest {

    /** A code goes to the current mail, then one to the new mail; the new mail is saved and shows in the drawer header. */
    @Test
    public void newMailIsSavedAndShowsInTheDrawerHeader() {
        HomeActivity home = login("vendedor1", "secreto1");
        View screen = openWithCode(home, "ana.lopez@example.com");
        validate(screen, server.lastCode(), "ana.nueva@example.com");
        // After this wait, lastCode() is the code sent to the new address and no longer the first
        // one.
        waitFor("the code to the new mail", () -> lastSentTo("ana.nueva@example.com"));
        type(screen, R.id.finalSecurityCode, server.lastCode());
        click(screen.findViewById(R.id.saveTextView));
        waitForToast("Tu correo ahora es ana.nueva@example.com");
        // A back stack of zero means the screen closed itself after saving.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        TextView header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nameTextView);
        assertEquals("ana.nueva@example.com", header.getText().toString());
    }

    /** A wrong first code, a mail the code cannot go to and the old mail's code as the second one are refused; modify unlocks the mail. */
    @Test
    public void missingAndWrongCodesAreRefused() {
        HomeActivity home = login("vendedor2", "secreto2");
        View screen = openWithCode(home, "luis.perez@example.com");
        String first = server.lastCode();
        // This builds a code that is sure to differ from the real one: if the real code is
        // "000000", "111111" is typed instead.
        validate(screen, "000000".equals(first) ? "111111" : "000000", "luis.nuevo@example.com");
        waitForToast("El código de seguridad es incorrecto");
        // After a refused validation the final step stays hidden, so the user can't reach save.
        assertEquals(View.GONE, screen.findViewById(R.id.finalLayout).getVisibility());
        // The code is right, but "luis.nuevo" is not a mail address, so the mail check alone
        // refuses it.
        validate(screen, first, "luis.nuevo");
        waitForToast("El correo electrónico no es válido");
        assertEquals(View.GONE, screen.findViewById(R.id.finalLayout).getVisibility());
        assertTrue(screen.findViewById(R.id.newEmailEditText).isEnabled());

        validate(screen, first, "luis.nuevo@example.com");
        waitFor("the code to the new mail", () -> lastSentTo("luis.nuevo@example.com"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.finalLayout).getVisibility());
        // Once the new mail has its code, the mail field is locked so that the address can't
        // change under that code.
        assertFalse(screen.findViewById(R.id.newEmailEditText).isEnabled());
        // The first code, which went to the old mail, is typed where the new mail's code belongs;
        // the server must refuse it.
        type(screen, R.id.finalSecurityCode, first);
        click(screen.findViewById(R.id.saveTextView));
        waitForToast("El código de seguridad es incorrecto");

        // Modify undoes validation: it hides the final step and makes the mail field editable
        // again, while the screen stays open with one back-stack entry.
        click(screen.findViewById(R.id.modifyTextView));
        assertEquals(View.GONE, screen.findViewById(R.id.finalLayout).getVisibility());
        assertTrue(screen.findViewById(R.id.newEmailEditText).isEnabled());
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Replies that land after the user went back (saving, asking for a code) are dropped instead of crashing. */
    @Test
    public void leavingBeforeTheReplyDoesNotCrash() {
        HomeActivity home = login("vendedor4", "secreto4");
        View screen = openWithCode(home, "jorge.hernandez@example.com");
        validate(screen, server.lastCode(), "jorge.nuevo@example.com");
        waitFor("the code to the new mail", () -> lastSentTo("jorge.nuevo@example.com"));
        type(screen, R.id.finalSecurityCode, server.lastCode());
        // The save is fired with performClick and the screen is left right after it, so its reply
        // lands on a screen that is already gone.
        screen.findViewById(R.id.saveTextView).performClick();
        leave(home);
        // The screen is opened again to ask for a first code and left at once, so that reply also
        // arrives late.
        fromDrawer(home, R.id.change_email).getView().findViewById(R.id.sendCodeTextView).performClick();
        leave(home);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Opens "change mail" from the drawer and asks for the code to the current contact. */
    private static View openWithCode(HomeActivity home, String sentTo) {
        // The screen must already be attached, because getView() is used directly to find its
        // views.
        View screen = fromDrawer(home, R.id.change_email).getView();
        click(screen.findViewById(R.id.sendCodeTextView));
        waitForToast("Enviamos un código a " + sentTo);
        // The code-entry area shows only after a code was sent, and every later step types into
        // it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.codeLayout).getVisibility());
        return screen;
    }

    /**
     * This fills both fields before tapping validate, so each call fully replaces what an earlier
     * attempt left behind.
     */
    private static void validate(View screen, String code, String mail) {
        type(screen, R.id.securityCodeEditText, code);
        type(screen, R.id.newEmailEditText, mail);
        click(screen.findViewById(R.id.validateTextView));
    }
}
