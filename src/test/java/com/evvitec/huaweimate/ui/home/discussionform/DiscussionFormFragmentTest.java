/*
 * Robolectric tests log in as a seller, open the forum from the drawer and check what its two
 * ViewPager pages list: all posts on page 0 and the user's own questions on page 1. They cover the
 * empty-search toast, searches that replace the list, clearing the search, asking a new question
 * through AddQuestionActivity, a search after an offline first load, a reply that arrives after
 * leaving, and a question that fails to send. The static helpers page and titles read what a page
 * currently shows, and QuestionDetailFragmentTest uses them with openForum to find a post by its
 * title.
 */
package com.evvitec.huaweimate.ui.home.discussionform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.discussionform.addqustion.AddQuestionActivity;
import com.evvitec.huaweimate.ui.home.mail.ViewPagerAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@Config(qualifiers = "h1000dp") // tall enough that every post row is laid out
public class DiscussionFormFragmentTest extends AppTest {
    /**
     * Public because QuestionDetailFragmentTest imports it to open this post.
     */
    public static final String IMEI = "¿Cómo registro una venta si no se lee el IMEI?";
    private static final String VALIDATE = "¿Cuándo se validan los puntos de ventas?";
    private static final String NOVA = "Mi experiencia vendiendo el nova 12";

    @Test
    public void allPostsAndMyQuestionsThenASearchReplacesTheList() {
        DiscussionFormFragment forum = openForum(login("vendedor1", "secreto1"));
        // Posts arrive asynchronously, so the helper polls; List.equals compares position by
        // position, so the order of the titles is checked too.
        waitForTitles(forum, 0, asList(IMEI, VALIDATE, NOVA));
        waitForTitles(forum, 1, asList(IMEI));
        assertEquals(string(R.string.all_posts), forum.tabs.getTabAt(0).getText().toString());
        assertEquals(string(R.string.my_questions), forum.tabs.getTabAt(1).getText().toString());

        // With an empty search field the tap only shows a toast and leaves both pages as they
        // were.
        click(forum.searchIcon);
        waitForToast(string(R.string.search_string_cannot_be_empty));
        search(forum, "validan");
        waitForTitles(forum, 0, asList(VALIDATE)); // the new adapter's pages show
        waitForTitles(forum, 1, asList(IMEI));
        search(forum, "PayPal"); // only another plan's post has it
        // An empty list, not null, means page 0 shows its no-posts message; titles returns null
        // while that message is hidden.
        waitForTitles(forum, 0, new ArrayList<>());
        // Clearing the field brings back the full list without another tap on the search icon.
        forum.searchEditTextView.setText("");
        waitForTitles(forum, 0, asList(IMEI, VALIDATE, NOVA));
    }

    @Test
    public void aQuestionAskedShowsInBothTabs() {
        HomeActivity home = login("vendedor4", "secreto4");
        DiscussionFormFragment forum = openForum(home);
        waitForTitles(forum, 1, asList(VALIDATE));
        click(forum.addQuestionTextView);
        // Robolectric records the intent instead of launching it, so the test builds
        // AddQuestionActivity itself from that same intent.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        AddQuestionActivity ask = Robolectric.buildActivity(AddQuestionActivity.class, started.intent).setup().get();
        // Checks run in order: with both fields empty the title toast comes first, then the
        // content toast once a title is typed.
        click(ask, R.id.replyTextView);
        waitForToast(string(R.string.title_is_required));
        type(ask, R.id.tittleEditText, "¿Hay bono por 10 ventas?");
        click(ask, R.id.replyTextView);
        waitForToast(string(R.string.content_is_required));
        type(ask, R.id.contentEditText, "Quiero saber si hay bono al vender diez equipos en un mes.");
        click(ask, R.id.questionRadioButton);
        click(ask, R.id.replyTextView);
        // The activity finishing is the sign that the question was accepted; the result code is
        // checked next.
        waitFor("the question sent", ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());

        // Robolectric does not hand back activity results by itself, so the result is passed to
        // HomeActivity by hand before the forum can refresh.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        // The new question is expected before the older one on the own-questions page, and first
        // on the all-posts page.
        waitForTitles(forum, 1, asList("¿Hay bono por 10 ventas?", VALIDATE));
        waitFor("the question first in all posts", () -> "¿Hay bono por 10 ventas?".equals(titles(forum, 0).get(0)));
    }

    /** A search after the first load was skipped offline lists its hits, and no own posts yet. */
    @Test
    public void aSearchAfterAnOfflineOpenListsItsHits() {
        HomeActivity home = login("vendedor1", "secreto1");
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline; the saved info is put back once the
        // failed first load has shown its toast.
        shadowOf(network).setActiveNetworkInfo(null);
        DiscussionFormFragment forum = openForum(home);
        waitForToast(string(R.string.internet_is_not_available));
        shadowOf(network).setActiveNetworkInfo(online);
        search(forum, "validan");
        waitForTitles(forum, 0, asList(VALIDATE));
        // The first load never ran, so the own-questions page shows its no-posts message after the
        // search.
        waitForTitles(forum, 1, new ArrayList<>());
    }

    /** A search answered after the user left the forum is dropped. */
    @Test
    public void aSearchAnsweredAfterLeavingIsDropped() {
        HomeActivity home = login("vendedor1", "secreto1");
        DiscussionFormFragment forum = openForum(home);
        waitForTitles(forum, 0, asList(IMEI, VALIDATE, NOVA));
        forum.searchEditTextView.setText("validan");
        forum.searchIcon.performClick();
        home.onBackPressed(); // before the reply is delivered
        // Runs the pending back-stack pop now, so the fragment is already detached when the search
        // reply is handled.
        home.getSupportFragmentManager().executePendingTransactions();
        // The spinner hiding shows the late reply was handled; the fragment must still be detached
        // afterwards.
        waitFor("the search's reply", () -> forum.progressBar.getVisibility() == View.GONE);
        assertFalse(forum.isAdded());
    }

    /** A question that cannot be sent ends the spinner with a message, and the form stays for a retry. */
    @Test
    public void aQuestionThatFailsToSendSaysSo() {
        HomeActivity home = login("vendedor4", "secreto4");
        DiscussionFormFragment forum = openForum(home);
        waitForTitles(forum, 1, asList(VALIDATE));
        click(forum.addQuestionTextView);
        AddQuestionActivity ask = Robolectric.buildActivity(AddQuestionActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        type(ask, R.id.tittleEditText, "¿Hay bono por 10 ventas?");
        type(ask, R.id.contentEditText, "Quiero saber si hay bono al vender diez equipos en un mes.");
        // The server is taken down only after the form is filled, so just the send fails.
        serverDown();
        click(ask, R.id.replyTextView);
        waitForToast(string(R.string.error_occured_please_try_again));
        // The spinner is hidden and the activity stays open, so the typed question is kept for a
        // retry.
        assertEquals(View.GONE, ask.findViewById(R.id.progressBar).getVisibility());
        assertFalse(ask.isFinishing());
    }

    public static DiscussionFormFragment openForum(HomeActivity home) {
        return (DiscussionFormFragment) fromDrawer(home, R.id.forum);
    }

    private static void search(DiscussionFormFragment forum, String keywords) {
        forum.searchEditTextView.setText(keywords);
        click(forum.searchIcon);
    }

    private static void waitForTitles(DiscussionFormFragment forum, int page, List<String> expected) {
        try {
            // On timeout the rethrown message adds what the page shows, e.g. "page 1 listing [..],
            // shows null" while it is still loading.
            waitFor("page " + page + " listing " + expected, () -> expected.equals(titles(forum, page)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shows " + titles(forum, page));
        }
    }

    /** The view of a tab's page, null before the posts have loaded. */
    public static View page(DiscussionFormFragment forum, int page) {
        // Page 0 or 1 indexes the ViewPagerAdapter's fragments; a fragment whose view is not
        // created yet also yields null.
        return forum.viewpager.getAdapter() == null ? null : ((ViewPagerAdapter) forum.viewpager.getAdapter()).getItem(page).getView();
    }

    /** The post rows on a tab's page, as shown (empty when the page shows its no-posts message). */
    public static List<String> titles(DiscussionFormFragment forum, int page) {
        List<String> titles = new ArrayList<>();
        View view = page(forum, page);
        // Null means not ready: no page view yet, or the root layout hidden while loading.
        if (view == null || !forum.rootLayout.isShown()) return null;
        RecyclerView list = view.findViewById(R.id.recylerView);
        // Only laid-out children are read, which is why the class asks for a tall screen; a hidden
        // list adds no rows.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleTextView)).getText().toString());
        }
        // No rows and no shown message means still loading, so null is returned; no rows with the
        // message shown returns an empty list.
        return titles.isEmpty() && !view.findViewById(R.id.errorTextView).isShown() ? null : titles;
    }
}
