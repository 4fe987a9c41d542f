/*
 * Tests the support screen and the two activities it opens. The contact fragment shows the plan's
 * phone and mail and a ticket list, newest first. A row opens TicketDetailActivity, and the create
 * control opens CreateTicketActivity for a result. The activities are built by hand from the
 * intents the fragment fires. This lets a test run two forms at once, leave a detail right away,
 * or stop the server before the form loads its theme list. Rows are compared as
 * "date|theme|status" strings built by row().
 */
package com.evvitec.huaweimate.ui.home.contact;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.contact.createticket.CreateTicketActivity;
import com.evvitec.huaweimate.ui.home.contact.ticketdetail.TicketDetailActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactFragmentTest extends AppTest {
    /** Support shows the plan's contact data and my tickets, newest first; a ticket opens its detail with the answer. */
    @Test
    public void supportShowsContactDataAndTicketsThatOpen() {
        HomeActivity home = login("vendedor1", "secreto1");
        View contact = fromDrawer(home, R.id.contact).getView();
        RecyclerView tickets = contact.findViewById(R.id.ticketsRecyclerView);
        // Both tickets of this user must be laid out before rows can be read by index.
        waitFor("the tickets", () -> tickets.getChildCount() == 2);
        assertEquals("5550001000", text(contact, R.id.contactNumberTextView));
        assertEquals("soporte.mx@huaweimate.example", text(contact, R.id.contactMailTextView));
        // The April ticket comes before the February one, which shows the newest-first order.
        assertEquals("4 abr 2025|Problemas con un canje|Abierto", row(tickets.getChildAt(0)));
        assertEquals("1 feb 2025|Problemas con mis puntos|Resuelto", row(tickets.getChildAt(1)));

        click(tickets.getChildAt(1).findViewById(R.id.receiptTextView));
        // The tap on the older ticket opens its detail with the full answer.
        TicketDetailActivity detail = next(TicketDetailActivity.class);
        waitFor("the ticket", () -> text(detail.getWindow().getDecorView(), R.id.answerTextView).length() > 0);
        View d = detail.getWindow().getDecorView();
        // Each detail field is shown as its label, a colon and a line break, then the value.
        assertEquals(string(R.string.theme) + ":\nProblemas con mis puntos", text(d, R.id.themeTexView));
        assertEquals(string(R.string.status_small) + ":\nResuelto", text(d, R.id.statusTextView));
        assertEquals(string(R.string.answer) + ":\nLos puntos se acreditaron el 5 de febrero.", text(d, R.id.answerTextView));
    }

    /** A ticket needs a description; two raised one right after the other list newest first; an open one shows no answer yet. */
    @Test
    public void createdTicketsShowInTheListAndOpen() {
        HomeActivity home = login("vendedor2", "secreto2");
        View contact = fromDrawer(home, R.id.contact).getView();
        RecyclerView tickets = contact.findViewById(R.id.ticketsRecyclerView);
        // This user starts with no tickets, so the test waits for the adapter instead of for rows.
        waitFor("the empty list", () -> tickets.getAdapter() != null);
        // Both forms are opened before either is filled, so the two creations can run back to
        // back.
        Intent firstIntent = openCreate(home, contact), secondIntent = openCreate(home, contact);
        // Theme index 2 with an empty description, used to check that the form refuses it.
        CreateTicketActivity first = fill(firstIntent, 2, "");
        click(first, R.id.createTextView);
        waitForToast(string(R.string.description_is_required));
        type(first, R.id.descriptionEditText, "No puedo cambiar mi correo.");
        // Theme index 0; per the assertions below, index 0 is "Problemas con mis puntos" and index
        // 2 is "Problemas con mi cuenta".
        CreateTicketActivity second = fill(secondIntent, 0, "No veo mis puntos.");
        for (CreateTicketActivity create : asList(first, second)) { // within the same second, as a rule
            click(create, R.id.createTextView);
            // A form finishes only after its ticket was created, so each one closes before the
            // next tap.
            waitFor("the form to close", create::isFinishing);
        }
        waitForToast(string(R.string.token_was_raised_successfully));
        // The second form's result is handed back to home by hand, with a cancelled code, before
        // the list is checked.
        shadowOf(home).receiveResult(secondIntent, Activity.RESULT_CANCELED, null);
        waitFor("both tickets", () -> tickets.getChildCount() == 2);
        // The date is dropped because both tickets get the same day: "4 abr 2025|X|Abierto"
        // becomes "X|Abierto". The ticket created second is listed first.
        assertEquals("Problemas con mis puntos|Abierto", row(tickets.getChildAt(0)).replaceFirst("^[^|]*\\|", ""));
        assertEquals("Problemas con mi cuenta|Abierto", row(tickets.getChildAt(1)).replaceFirst("^[^|]*\\|", ""));

        // Row 1 is the ticket created first, the one with the description that was typed late.
        click(tickets.getChildAt(1).findViewById(R.id.receiptTextView));
        TicketDetailActivity detail = next(TicketDetailActivity.class);
        View d = detail.getWindow().getDecorView();
        waitFor("the ticket", () -> text(d, R.id.descriptionTextView)
                .equals(string(R.string.description) + ":\nNo puedo cambiar mi correo."));
        // An open ticket has no answer date and no answer, so only the labels remain.
        assertEquals(string(R.string.date_answered) + ":\n", text(d, R.id.answeredDateTextView));
        assertEquals(string(R.string.answer) + ":\n", text(d, R.id.answerTextView));
    }

    /** Leaving a ticket before its detail arrives does not crash; a detail that fails to load says so. */
    @Test
    public void ticketDetailSurvivesLeavingEarlyAndSaysWhenItFails() {
        HomeActivity home = login("vendedor1", "secreto1");
        RecyclerView tickets = fromDrawer(home, R.id.contact).getView().findViewById(R.id.ticketsRecyclerView);
        waitFor("the tickets", () -> tickets.getChildCount() == 2);
        click(tickets.getChildAt(0).findViewById(R.id.receiptTextView));
        // The detail intent is taken without starting the activity, so the test controls its
        // lifecycle.
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail is destroyed before its request returns, and letRepliesLand then delivers the
        // late reply to it.
        Robolectric.buildActivity(TicketDetailActivity.class, detailIntent).create().start().stop().destroy(); // left at once
        letRepliesLand();

        serverDown();
        click(tickets.getChildAt(0).findViewById(R.id.receiptTextView));
        TicketDetailActivity detail = next(TicketDetailActivity.class);
        waitForToast(string(R.string.error_occured_please_try_again));
        // A failed load still hides the spinner.
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());
    }

    /** A theme list that fails to load says so instead of spinning, and creating then sends nothing. */
    @Test
    public void failedThemeListSaysSoAndCreatesNothing() {
        HomeActivity home = login("vendedor4", "secreto4");
        View contact = fromDrawer(home, R.id.contact).getView();
        waitFor("the list", () -> ((RecyclerView) contact.findViewById(R.id.ticketsRecyclerView)).getAdapter() != null);
        // The form's intent is taken while the server is up, so only the form's own requests fail.
        Intent createIntent = openCreate(home, contact);
        serverDown();
        CreateTicketActivity create = Robolectric.buildActivity(CreateTicketActivity.class, createIntent).setup().get();
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, create.findViewById(R.id.progressBar).getVisibility());
        type(create, R.id.descriptionEditText, "No veo mis puntos.");
        // Clearing the toast record makes the next wait need a new toast, not the one from the
        // theme list.
        ShadowToast.reset();
        click(create, R.id.createTextView);
        waitForToast(string(R.string.error_occured_please_try_again));
        // With no themes the form refuses to create and stays open.
        assertFalse(create.isFinishing());
    }

    private static Intent openCreate(HomeActivity home, View contact) {
        click(contact.findViewById(R.id.createTicketTextView));
        // The fragment starts the form for a result; the intent is only captured here, and the
        // caller decides when to build it.
        Intent createIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CreateTicketActivity.class.getName(), createIntent.getComponent().getClassName());
        return createIntent;
    }

    private static CreateTicketActivity fill(Intent createIntent, int theme, String description) {
        CreateTicketActivity create = Robolectric.buildActivity(CreateTicketActivity.class, createIntent).setup().get();
        Spinner themes = create.findViewById(R.id.themSpinner);
        // A form is usable only once its spinner holds all four themes.
        waitFor("the themes", () -> themes.getAdapter() != null && themes.getAdapter().getCount() == 4);
        themes.setSelection(theme);
        type(create, R.id.descriptionEditText, description);
        return create;
    }

    /**
     * Joins date, theme and status with "|" so a whole row compares in one assertion.
     */
    private static String row(View row) {
        return text(row, R.id.creationDateTextView) + "|" + text(row, R.id.themeTexView) + "|" + text(row, R.id.statusTextView);
    }
}
