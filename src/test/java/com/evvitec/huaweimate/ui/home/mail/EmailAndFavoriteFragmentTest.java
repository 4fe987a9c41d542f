/*
 * Robolectric tests open the mail screen from the drawer and check its two tabs, inbox at tab 0
 * and favourites at tab 1, which share one mailRecyclerView and carry their counts in the tab
 * titles. Tapping a row puts MailDetailFragment in the home container; going back brings the list
 * back and fetches it again, which is how read marks and favourites refresh. The favourite star
 * keeps its state as a view tag, "1" when marked and "0" when not, and toggleFavourite waits on
 * that tag. The last test takes the backend down and expects each mail action to end its spinner
 * with the error toast.
 */
package com.evvitec.huaweimate.ui.home.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.MailDetailFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EmailAndFavoriteFragmentTest extends AppTest {
    private static final String PROMO = "Nueva promoción: Mate 60 Pro doble puntos";
    private static final String GIFT = "Tu tarjeta de regalo está lista";
    private static final String PAYPAL = "Tu pago PayPal fue enviado";

    @Test
    public void inboxAndFavouritesThenAMailOpensReadWithItsRecipientAndAttachments() {
        HomeActivity home = login("vendedor1", "secreto1");
        EmailAndFavoriteFragment mail = openMail(home);
        // The inbox tab's title carries the mail count, e.g. three mails give "Recibidos (3)".
        assertEquals("Recibidos (3)", mail.tabs.getTabAt(0).getText().toString());
        assertEquals(3, mail.mailRecyclerView.getAdapter().getItemCount());
        mail.tabs.getTabAt(1).select();
        assertEquals(GIFT, waitForText(mail.getView(), GIFT).getText().toString());
        // Switching tabs swaps what the shared list holds, from three mails to one.
        assertEquals(1, mail.mailRecyclerView.getAdapter().getItemCount());
        mail.tabs.getTabAt(0).select();
        // An unread mail shows its marker before it is opened.
        assertEquals(View.VISIBLE, listRow(waitForText(mail.getView(), PROMO)).findViewById(R.id.unreadView).getVisibility());

        MailDetailFragment detail = openRow(home, mail, PROMO);
        assertEquals("De: avisos@huaweimate.example", text(detail.getView(), R.id.fromTextView));
        assertEquals("Para: Ana López García", text(detail.getView(), R.id.forTextView)); // the recipient, not the sender
        // An HTML body goes into the WebView, and the plain-text description is then hidden.
        assertTrue(shadowOf((WebView) detail.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<b>Mate 60 Pro</b>"));
        assertFalse(detail.getView().findViewById(R.id.descriptionTextView).isShown());
        // Attachments are listed by file name; tapping one opens AttachmetDetailActivity.
        click(listRow(waitForText(detail.getView(), "bases-promocion.html")));
        AttachmetDetailActivity attachment = next(AttachmetDetailActivity.class);
        assertEquals("bases-promocion.html", text(attachment.getWindow().getDecorView(), R.id.tittleTexView));
        // The attachment loads from the local test server on any port, under the media path.
        assertTrue(shadowOf((WebView) attachment.findViewById(R.id.webView)).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/media/bases-promocion\\.html"));

        home.onBackPressed(); // the list comes back and is fetched again: the mail opened is read now
        waitFor("the mail marked read", () -> {
            TextView subject = find(mail.getView(), PROMO);
            // A read mail's marker is INVISIBLE rather than GONE.
            return subject != null && listRow(subject).findViewById(R.id.unreadView).getVisibility() == View.INVISIBLE;
        });
    }

    @Test
    public void aFavouriteShowsInFavouritesUntilUnmarked() {
        HomeActivity home = login("vendedor3", "secreto3");
        EmailAndFavoriteFragment mail = openMail(home);
        mail.tabs.getTabAt(1).select();
        // This seller has no favourites, so the favourites tab shows its empty message.
        assertEquals(View.VISIBLE, mail.errorTextView.getVisibility());
        mail.tabs.getTabAt(0).select();

        // "1" marks the mail as a favourite, which makes it the only entry in the favourites tab.
        toggleFavourite(home, mail, "1");
        mail.tabs.getTabAt(1).select();
        waitForText(mail.getView(), PAYPAL);
        assertEquals("Favoritos (1)", mail.tabs.getTabAt(1).getText().toString());

        // Unmarking empties the tab again: the message shows, the mail is gone and the count drops
        // to 0.
        toggleFavourite(home, mail, "0");
        waitFor("favourites empty again", () -> mail.errorTextView.isShown() && find(mail.getView(), PAYPAL) == null);
        assertEquals("Favoritos (0)", mail.tabs.getTabAt(1).getText().toString());
    }

    /**
     * A star reply that comes after the user left is dropped; with the backend down, the unmark, the detail and the
     * mark (on a detail that never loaded) each end their spinner with a message.
     */
    @Test
    public void aLateOrFailedReplyEndsEachMailSpinner() {
        HomeActivity home = login("vendedor1", "secreto1");
        EmailAndFavoriteFragment mail = openMail(home);
        View detail = openRow(home, mail, PROMO).getView();
        idle();
        // The star is tapped and the detail left at once, so the reply arrives after the user has
        // gone.
        detail.findViewById(R.id.favoriteIcon).performClick();
        home.onBackPressed(); // before the reply
        // The star's spinner turning INVISIBLE shows the late reply was handled.
        waitFor("the late reply", () -> detail.findViewById(R.id.favoriteProgressBar).getVisibility() == View.INVISIBLE);

        View gift = openRow(home, mail, GIFT).getView(), star = gift.findViewById(R.id.favoriteIcon);
        serverDown();
        // The failed unmark keeps the tag at "1", shows the star again and hides its spinner.
        failingClick(star);
        assertEquals("1", star.getTag());
        assertTrue(star.isShown());
        assertFalse(gift.findViewById(R.id.favoriteProgressBar).isShown());
        home.onBackPressed();
        idle(); // the list is fetched again (and fails) before its rows can be tapped

        // Clears earlier toasts with the same text, so the wait matches only this detail's failed
        // load.
        ShadowToast.reset();
        click(listRow(waitForText(mail.getView(), PROMO)));
        waitForToast(string(R.string.error_occured_please_try_again));
        // The detail fragment stays in the container even though its mail never loaded, and its
        // spinner is hidden.
        View failed = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertFalse(failed.findViewById(R.id.progressBar).isShown());
        // Marking a mail that never loaded also fails with a message and leaves the star visible.
        failingClick(failed.findViewById(R.id.favoriteIcon));
        assertTrue(failed.findViewById(R.id.favoriteIcon).isShown());
        assertFalse(failed.findViewById(R.id.favoriteProgressBar).isShown());
    }

    private static void failingClick(View view) {
        // Every failure shows the same text, so earlier toasts are cleared before the tap.
        ShadowToast.reset();
        click(view);
        waitForToast(string(R.string.error_occured_please_try_again));
    }

    /** Opens the mail from the list, taps its star, waits for the server's answer and goes back. */
    private static void toggleFavourite(HomeActivity home, EmailAndFavoriteFragment mail, String state) {
        View detail = openRow(home, mail, PAYPAL).getView(), star = detail.findViewById(R.id.favoriteIcon);
        assertEquals("Enviamos 50 USD a tu cuenta PayPal.", text(detail, R.id.descriptionTextView)); // a plain-text body
        assertFalse(detail.findViewById(R.id.webView).isShown());
        click(star);
        // Waits until the tag holds the expected state and the star is visible again after the
        // request.
        waitFor("favourite state " + state, () -> state.equals(star.getTag()) && star.isShown());
        home.onBackPressed();
        idle();
    }

    private static EmailAndFavoriteFragment openMail(HomeActivity home) {
        EmailAndFavoriteFragment mail = (EmailAndFavoriteFragment) fromDrawer(home, R.id.email);
        // The mails have arrived once the fragment's data is set.
        waitFor("the mails", () -> mail.data != null);
        return mail;
    }

    private static MailDetailFragment openRow(HomeActivity home, EmailAndFavoriteFragment mail, String subject) {
        click(listRow(waitForText(mail.getView(), subject)));
        MailDetailFragment detail = (MailDetailFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Also matches the subject, so the wait only passes once the tapped mail has loaded into
        // the detail.
        waitFor("the mail's detail", () -> detail.getView().findViewById(R.id.rootLayout).isShown()
                && subject.equals(text(detail.getView(), R.id.subjectTextView)));
        return detail;
    }
}
