/*
 * Robolectric tests open the profile form from the drawer and check that it loads the stored
 * profile, saves edits and shows them again, asks for the three names in a fixed order, and copes
 * with being left before its lists arrive or with a backend that is down. The form is compared as
 * one pipe-joined string built by shown, in the order name, last name, mother's last name, gender,
 * workplace and state. The back-stack count of HomeActivity tells whether the form is open: 1
 * while it shows, 0 once it has closed.
 */
package com.evvitec.huaweimate.ui.home.editprofile;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditProfileFragmentTest extends AppTest {
    /** The profile shows the surnames in their own fields; names, gender, workplace and state are saved and shown again. */
    @Test
    public void profileEditsAreSavedAndShownAgain() {
        HomeActivity home = login("vendedor1", "secreto1");
        View profile = openProfile(home);
        // The stored profile of this seller is female, so the gender segment reads "female".
        assertEquals("Ana|López|García|female|Tienda Reforma|Ciudad de México", shown(profile));
        assertEquals(string(R.string.register_last_name), ((TextView) profile.findViewById(R.id.lastNameEditText)).getHint().toString());

        // Index 1 in each spinner picks the second workplace and state, which are expected back
        // after reopening.
        type(profile, R.id.nameEditText, "Ana Sofía");
        type(profile, R.id.lastNameEditText, "Lozano");
        type(profile, R.id.mothersLastNameEditText, "Gil");
        ((RadioButton) profile.findViewById(R.id.maleRadioButton)).setChecked(true);
        ((Spinner) profile.findViewById(R.id.wrokPlaceSpinner)).setSelection(1);
        ((Spinner) profile.findViewById(R.id.stateOfResidenceSpinner)).setSelection(1);
        click(profile.findViewById(R.id.saveTextView));
        waitForToast(string(R.string.updated_sucessfully));
        // A successful save also pops the form off the back stack.
        waitFor("the form to close", () -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);

        assertEquals("Ana Sofía|Lozano|Gil|male|Tienda Polanco|Jalisco", shown(openProfile(home)));
    }

    /** Name, mother's last name and last name are required, asked in that order; nothing is sent without them. */
    @Test
    public void requiredNamesAreAskedInOrder() {
        HomeActivity home = login("vendedor2", "secreto2");
        View profile = openProfile(home);
        // All three names are cleared and then filled one at a time; the toasts ask for name, then
        // mother's last name, then last name.
        type(profile, R.id.nameEditText, "");
        type(profile, R.id.lastNameEditText, "");
        type(profile, R.id.mothersLastNameEditText, "");
        click(profile.findViewById(R.id.saveTextView));
        waitForToast(string(R.string.name_is_required));
        type(profile, R.id.nameEditText, "Luis");
        click(profile.findViewById(R.id.saveTextView));
        waitForToast(string(R.string.mothers_last_name_is_required));
        type(profile, R.id.mothersLastNameEditText, "Ramírez");
        click(profile.findViewById(R.id.saveTextView));
        waitForToast(string(R.string.last_name_is_required));
        // The form is still on the back stack, so no save went through.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Leaving before the lists arrive closes the form without a crash; with the backend down it says so and saves nothing. */
    @Test
    public void leavingEarlyOrABackendDownDoesNotCrash() {
        HomeActivity home = login("vendedor4", "secreto4");
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.edit_profile, 0);
        home.getSupportFragmentManager().executePendingTransactions(); // the form asks for its lists
        leave(home); // and is left before they arrive
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // With the backend down, reopening the form fails to load and shows the error toast.
        serverDown();
        View profile = fromDrawer(home, R.id.edit_profile).getView();
        waitForToast(string(R.string.error_occured_please_try_again));
        type(profile, R.id.nameEditText, "Jorge");
        type(profile, R.id.lastNameEditText, "Hernández");
        type(profile, R.id.mothersLastNameEditText, "Soto");
        // Clears the toast from the failed load, whose text is the same, so the wait that follows
        // only matches the failed save.
        ShadowToast.reset();
        click(profile.findViewById(R.id.saveTextView));
        waitForToast(string(R.string.error_occured_please_try_again));
        // The failed save leaves the form open.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Opens "my profile" from the drawer and waits until the stored profile fills the form. */
    private static View openProfile(HomeActivity home) {
        View profile = fromDrawer(home, R.id.edit_profile).getView();
        // Ready only when the name is filled, the state spinner has a selected view and the
        // spinner is hidden, so shown can read every field.
        waitFor("the profile", () -> text(profile, R.id.nameEditText).length() > 0
                && ((Spinner) profile.findViewById(R.id.stateOfResidenceSpinner)).getSelectedView() != null
                && profile.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return profile;
    }

    private static String shown(View profile) {
        // At most one gender button adds its word; with neither checked that segment is empty, as
        // in "Ana|López|García||...".
        return text(profile, R.id.nameEditText) + "|" + text(profile, R.id.lastNameEditText) + "|"
                + text(profile, R.id.mothersLastNameEditText) + "|"
                + (((RadioButton) profile.findViewById(R.id.maleRadioButton)).isChecked() ? "male" : "")
                + (((RadioButton) profile.findViewById(R.id.femaleRadioButton)).isChecked() ? "female" : "") + "|"
                + ((TextView) ((Spinner) profile.findViewById(R.id.wrokPlaceSpinner)).getSelectedView()).getText() + "|"
                + ((TextView) ((Spinner) profile.findViewById(R.id.stateOfResidenceSpinner)).getSelectedView()).getText();
    }
}
