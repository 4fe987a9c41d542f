package com.evvitec.huaweimate.ui.Login.contact;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.Login.LoginActivity;
import org.junit.Test;

public class ContactActivityTest extends AppTest {

    /** Contact from the login screen shows the backend's general mail and phone (no plan chosen yet). */
    @Test
    public void contactFromLoginShowsMailAndPhone() {
        click(launch(), R.id.contactTextView);
        ContactActivity contact = next(ContactActivity.class);
        TextView mail = contact.findViewById(R.id.eamilTextView);
        waitFor("the contact data", () -> mail.getText().length() > 0);
        assertEquals("contacto@huaweimate.example", mail.getText().toString());
        assertEquals("8000001000", ((TextView) contact.findViewById(R.id.mobileNumberTextView)).getText().toString());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.phoneLayout).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.rootLayout).getVisibility());
    }

    /** A contact request that fails ends its spinner and says so, instead of leaving the screen empty. */
    @Test
    public void failedContactRequestEndsTheSpinnerWithAMessage() {
        LoginActivity login = launch();
        serverDown();
        click(login, R.id.contactTextView);
        ContactActivity contact = next(ContactActivity.class);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, contact.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.rootLayout).getVisibility());
    }
}
