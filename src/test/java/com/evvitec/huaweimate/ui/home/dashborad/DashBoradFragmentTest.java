/*
 * Tests the dashboard fragment against the live test backend. The first test fetches the same
 * dashboard JSON over HTTP and compares the balance, period, slider titles and inbox with what the
 * screen shows. Other tests log several users in one after another and check the drawer items and
 * the profile prompt for each one. They also check the tiles and slides that open other screens,
 * and the loading state when a reply comes late or the server is down. Constants.PLAN_ID is static
 * state: login() waits on it, and it must be cleared before each new login or dashboard reload
 * that a test wants to wait for.
 */
package com.evvitec.huaweimate.ui.home.dashborad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearDetailActivity;
import com.evvitec.huaweimate.ui.home.catalog.CanjearFragment;
import com.evvitec.huaweimate.ui.home.changeprofilepic.ChangeProfilePicFragment;
import com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragment;
import com.evvitec.huaweimate.ui.home.mail.EmailAndFavoriteFragment;
import com.evvitec.huaweimate.ui.home.quickguide.FastGuideFragment;
import com.evvitec.huaweimate.ui.home.registersale.RegisterSaleFragment;
import com.evvitec.huaweimate.ui.home.training.TrainingCenterFragment;
import com.evvitec.huaweimate.ui.mypoints.MyPointsFragment;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DashBoradFragmentTest extends AppTest {
    /**
     * Every expected value comes from the backend's own reply, not from copied literals, so the
     * test follows the fixture data.
     */
    @Test
    public void showsBalanceSlidersInboxAndPlanPeriodFromTheBackend() throws IOException {
        HomeActivity home = login("vendedor1", "secreto1");
        JsonObject data = dashboard(home);
        assertEquals(data.getAsJsonObject("account_balance").get("balance_str").getAsString(), text(home, R.id.balanceTextView));
        JsonObject period = data.getAsJsonObject("plan_overall_description");
        assertEquals(period.get("period_str").getAsString(), text(home, R.id.PeroidTextView));
        assertEquals(period.get("participant_devices_str").getAsString(), text(home, R.id.ParticipantDeviceTextView));

        shows(home, R.id.flipper1, first(data, "news", "title"));
        shows(home, R.id.hallOfSalesManSlider, first(data, "hall_of_fame_salesmen", "title"));
        shows(home, R.id.hallOfStoreSlider, first(data, "hall_of_fame_stores", "title"));
        shows(home, R.id.trainingCenterSlider, data.getAsJsonObject("training_center").get("title").getAsString());
        shows(home, R.id.dicussionBoardSlider, data.getAsJsonObject("discussion_board").get("title").getAsString());
        shows(home, R.id.fastGuideSlider, data.getAsJsonObject("quick_guide").get("title").getAsString());
        // The wallet slider has a fixed title rather than one taken from the reply.
        shows(home, R.id.miVallet, "Mi Cartera");
        assertEquals(View.GONE, home.findViewById(R.id.payPalLayout).getVisibility());

        RecyclerView inbox = home.findViewById(R.id.emailRecyclerView);
        // The adapter holds one item per inbox message; on-screen rows are awaited separately
        // because layout lags behind.
        assertEquals(data.getAsJsonObject("inbox").getAsJsonArray("messages").size(), inbox.getAdapter().getItemCount());
        waitFor("the inbox rows", () -> inbox.getChildCount() > 0);
        assertTrue(texts(inbox.getChildAt(0)).contains(first(data.getAsJsonObject("inbox"), "messages", "subject")));
    }

    /**
     * Depending on the user, the picture and badge items and the prompt appear only if the plan
     * asks for evidence that the user lacks.
     */
    @Test
    public void menuItemsPromptAndCardsFollowTheUsersFlags() {
        HomeActivity home = login("vendedor1", "secreto1"); // plan 1 asks for a picture and a badge: both approved
        assertNull(ShadowDialog.getLatestDialog());
        assertMenu(home, false);
        home = loginAgain("vendedor5", "secreto5"); // plan 2 asks for neither, has no store and a PayPal account to verify
        assertNull(ShadowDialog.getLatestDialog());
        assertMenu(home, false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.payPalLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.miVallet).getVisibility());

        home = loginAgain("vendedor2", "secreto2"); // plan 1, neither picture nor badge
        assertMenu(home, true);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) prompt.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("imagen de perfil") && message.contains("credencial"));
        // The prompt's positive button opens the profile-picture screen in the main container.
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChangeProfilePicFragment);
    }

    /** login() waits for the dashboard through the plan id it sets: forget the last one. */
    private static HomeActivity loginAgain(String user, String password) {
        Constants.PLAN_ID = null;
        return login(user, password);
    }

    /**
     * Each tile or slide must put its fragment in the container and set the title bar to that
     * screen's string.
     */
    @Test
    public void tilesAndSlidesOpenTheirScreensWithTheirTitles() {
        HomeActivity home = login("vendedor1", "secreto1");
        Object[][] tiles = {{R.id.detailTextView, MyPointsFragment.class, R.string.my_points},
                {R.id.exchangeTextView, CanjearFragment.class, R.string.redeem},
                {R.id.gotoMyTrayTextView, EmailAndFavoriteFragment.class, R.string.inbox},
                {R.id.registerSaleLayout, RegisterSaleFragment.class, R.string.register_sale},
                {R.id.trainingCenterSlider, TrainingCenterFragment.class, R.string.training},
                {R.id.dicussionBoardSlider, DiscussionFormFragment.class, R.string.forum},
                {R.id.fastGuideSlider, FastGuideFragment.class, R.string.fast_guide}};
        for (Object[] tile : tiles) {
            View view = home.findViewById((Integer) tile[0]);
            // Sliders are tapped through a page. An empty text matches the first page holding any
            // text view, because contains("") is true.
            click(view instanceof SliderLayout ? slide(view, "") : view);
            assertEquals(tile[1], home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            assertEquals(string((Integer) tile[2]), ((TextView) home.findViewById(R.id.tittleTexView)).getText().toString());
        } // the screens stay open: one left while its data loads may crash (RegisterSaleFragment)
        click(slide(home.findViewById(R.id.miVallet), "Mi Cartera"));
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CanjearDetailActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet opens the catalog detail with a flag that limits it to the wallet.
        assertTrue(wallet.getBooleanExtra("EXTRA_SHOW_ONLY_WALLET", false));
    }

    /**
     * Checks the loading state when a dashboard is replaced before its reply, or when the backend
     * is down.
     */
    @Test
    public void aDashboardLeftBeforeItsReplyOrAStoppedBackendEndsTheLoadingQuietly() {
        HomeActivity home = login("vendedor1", "secreto1");
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.home, 0);
        home.getSupportFragmentManager().executePendingTransactions(); // a new dashboard asks for its data
        // PLAN_ID is cleared between the two reloads, so it is set again only by a reply that
        // arrived after the replacement.
        Constants.PLAN_ID = null;
        drawer.performIdentifierAction(R.id.home, 0); // and is replaced before the reply
        waitFor("the last dashboard's data", () -> Constants.PLAN_ID != null);

        serverDown();
        drawer.performIdentifierAction(R.id.home, 0);
        waitForToast(string(R.string.error_occured_please_try_again));
        DashBoradFragment dashboard = (DashBoradFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // After the failure the spinner is hidden and the content is shown instead of staying
        // blank.
        assertEquals(View.GONE, dashboard.progressBar.getVisibility());
        assertEquals(View.VISIBLE, dashboard.rootLayout.getVisibility());
    }

    /**
     * The profile-picture and badge items are always checked together, because each user in these
     * tests either needs both or neither.
     */
    private static void assertMenu(HomeActivity home, boolean visible) {
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertEquals(visible, menu.findItem(R.id.change_profile_picture).isVisible());
        assertEquals(visible, menu.findItem(R.id.change_badge_evidence).isVisible());
    }

    /** Waits until the slider has a page that shows this text. */
    private static void shows(HomeActivity home, int slider, String text) {
        slide(home.findViewById(slider), text);
    }

    /** Waits for the slider's page that shows this text and returns it (the page takes the taps). */
    public static View slide(View slider, String text) {
        // A one-element array lets the lambda store the page it found, since a local variable
        // captured by a lambda can't be reassigned.
        View[] page = new View[1];
        // The failure message lists every text in the slider so that a missing title can be
        // diagnosed.
        waitFor("a slide with \"" + text + "\" (shown: " + texts(slider) + ")", () -> (page[0] = findSlide(slider, text)) != null);
        return page[0];
    }

    private static View findSlide(View view, String text) {
        // A text view matches when its text contains the search text; any other leaf view never
        // matches.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text) ? view : null;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findSlide(((ViewGroup) view).getChildAt(i), text);
            // When the parent is the slider's pager, the search returns the whole page that holds
            // the match, not the text view itself, because the page is what receives taps.
            if (found != null) return view instanceof ViewPagerEx ? ((ViewGroup) view).getChildAt(i) : found;
        }
        return null;
    }

    private static String texts(View view) {
        // Each text is followed by a line break, so the texts of a subtree read one per line in
        // the failure message.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String first(JsonObject data, String list, String field) {
        // The first entry of the named array; an empty array throws instead of returning null.
        return data.getAsJsonArray(list).get(0).getAsJsonObject().get(field).getAsString();
    }

    private static JsonObject dashboard(HomeActivity home) throws IOException {
        // The same uuid that login stored is used, so the reply belongs to the user on screen.
        String uuid = PreferenceUtil.getStringFromPref(home, Constants.PREFERENCE_UUID);
        // try-with-resources closes the HTTP stream even if parsing fails.
        try (InputStream in = new URL(string(R.string.base_url) + "users/dashboard?uuid=" + uuid).openStream()) {
            // Only the response_object part of the reply is returned, which is where the dashboard
            // fields sit.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonObject("response_object");
        }
    }
}
