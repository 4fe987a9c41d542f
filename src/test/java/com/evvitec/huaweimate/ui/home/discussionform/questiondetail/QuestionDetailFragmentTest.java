/*
 * Robolectric tests open a post from the forum's all-posts page and check its detail screen: title
 * and content, the replies with their vote counts and solution tick, sending a reply through
 * ReplyActivity, a vote counting only once, only one solution per post, and failures while the
 * server is down. They reuse openForum, titles and page from DiscussionFormFragmentTest. The
 * helper reply polls the replies RecyclerView until a row with the given text is laid out, and
 * count reads that row's vote count as shown, such as "+ 5" for five votes or "0" for none.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

import static com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragmentTest.IMEI;
import static com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragmentTest.openForum;
import static com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragmentTest.page;
import static com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragmentTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.ui.home.discussionform.DiscussionFormFragment;
import com.evvitec.huaweimate.ui.home.discussionform.reply.ReplyActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class QuestionDetailFragmentTest extends AppTest {
    private static final String IMEI_REPLY = "Sí, escribe los 15 dígitos que aparecen al marcar *#06#.";
    private static final String SIM_REPLY = "También viene en la etiqueta de la bandeja SIM.";

    @Test
    public void repliesShowAndANewReplyShowsOnReturn() {
        QuestionDetailActivity post = openPost("vendedor2", "secreto2", "¿Cuándo se validan los puntos de ventas?");
        QuestionDetailFragment detail = (QuestionDetailFragment) post.getSupportFragmentManager().findFragmentById(R.id.container);
        TextView title = post.findViewById(R.id.tittleTexView);
        waitFor("the post's title", () -> "¿Cuándo se validan los puntos de ventas?".equals(title.getText().toString()));
        assertEquals("Registré ventas la semana pasada y siguen por validar.", detail.contentTextView.getText().toString());
        View solution = reply(post, "Se validan al cierre de cada mes.");
        // A positive count is shown with a "+ " prefix, a zero count as a bare "0".
        assertEquals("+ 5", count(solution));
        // The tick marks the reply that was already chosen as this post's solution.
        assertTrue(solution.findViewById(R.id.tickImageView).isShown());

        click(detail.replyTextView);
        ShadowActivity.IntentForResult started = shadowOf(post).getNextStartedActivityForResult();
        ReplyActivity answer = Robolectric.buildActivity(ReplyActivity.class, started.intent).setup().get();
        // An empty reply is refused with a toast and the activity stays open.
        click(answer, R.id.submitTextView);
        waitForToast(string(R.string.please_type_reply));
        type(answer, R.id.replyEditText, "A mí me los validaron el día 1.");
        click(answer, R.id.submitTextView);
        waitFor("the reply sent", answer::isFinishing);
        // The success message is a literal text, not a string resource.
        waitForToast("Respuesta publicada");
        // The result is handed back as cancelled with no data, yet the new reply is still expected
        // in the list with a zero count.
        shadowOf(post).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("0", count(reply(post, "A mí me los validaron el día 1.")));
        // The post had one reply, so the new one makes two.
        assertEquals(2, detail.repliesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aVoteCountsOnceAndAPostTakesOneSolution() {
        QuestionDetailActivity post = openPost("vendedor1", "secreto1", IMEI);
        // The first reply starts at two votes and the second at zero.
        assertEquals("+ 2", count(reply(post, IMEI_REPLY)));
        View sim = reply(post, SIM_REPLY);
        assertEquals("0", count(sim));

        // An up vote takes the count from "0" to "+ 1"; a following down vote by the same user is
        // refused and the count stays "+ 1".
        click(sim.findViewById(R.id.upArrowImageView));
        waitForToast("Votaste a favor");
        assertEquals("+ 1", count(sim));
        click(sim.findViewById(R.id.downArrowImageView));
        waitForToast(string(R.string.user_has_already_voted_this_post));
        assertEquals("+ 1", count(sim));

        // Marking a solution shows its tick and hides its own mark button.
        click(sim.findViewById(R.id.markAsSolutionTextView));
        waitForToast("Respuesta marcada como solución");
        assertTrue(sim.findViewById(R.id.tickImageView).isShown());
        assertFalse(sim.findViewById(R.id.markAsSolutionTextView).isShown());
        View other = reply(post, IMEI_REPLY);
        // A second reply cannot be marked once the post has a solution, so no tick appears on it.
        click(other.findViewById(R.id.markAsSolutionTextView));
        waitForToast(string(R.string.this_post_already_has_solution));
        assertFalse(other.findViewById(R.id.tickImageView).isShown());
    }

    /** Votes, a solution and a reply that cannot be sent end the spinner with a message. */
    @Test
    public void failedVotesSolutionAndReplySaySo() {
        QuestionDetailActivity post = openPost("vendedor1", "secreto1", IMEI);
        QuestionDetailFragment detail = (QuestionDetailFragment) post.getSupportFragmentManager().findFragmentById(R.id.container);
        View sim = reply(post, SIM_REPLY);
        serverDown();
        // Each of the three actions fails in turn; afterwards the count is still "0" and the mark
        // button still shows.
        for (int id : new int[] {R.id.upArrowImageView, R.id.downArrowImageView, R.id.markAsSolutionTextView}) {
            failsWithAMessage(sim.findViewById(id), detail.progressBar);
        }
        assertEquals("0", count(sim));
        assertTrue(sim.findViewById(R.id.markAsSolutionTextView).isShown());

        click(detail.replyTextView);
        ReplyActivity answer = Robolectric.buildActivity(ReplyActivity.class, shadowOf(post).getNextStartedActivityForResult().intent).setup().get();
        type(answer, R.id.replyEditText, "A mí me los validaron el día 1.");
        // The same helper checks the reply form's own spinner; the activity stays open so the
        // typed reply can be sent again.
        failsWithAMessage(answer.findViewById(R.id.submitTextView), answer.findViewById(R.id.progressBar));
        assertFalse(answer.isFinishing());
    }

    /** Taps a button whose request fails: the spinner ends and a message says so. */
    private static void failsWithAMessage(View button, View progressBar) {
        // Counting toasts before the tap lets the wait pass only on a new toast, even when the
        // previous failure showed the same text.
        int toasts = ShadowToast.shownToastCount();
        click(button);
        waitFor("a message", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(string(R.string.error_occured_please_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    private static QuestionDetailActivity openPost(String user, String password, String title) {
        DiscussionFormFragment forum = openForum(login(user, password));
        // titles returns null until the page is ready, hence the check before contains.
        waitFor("the posts", () -> titles(forum, 0) != null && titles(forum, 0).contains(title));
        RecyclerView list = page(forum, 0).findViewById(R.id.recylerView);
        // The row index equals the title's index because titles reads the children in the same
        // order.
        click(list.getChildAt(titles(forum, 0).indexOf(title)).findViewById(R.id.seePostTextView));
        return next(QuestionDetailActivity.class);
    }

    /** Waits for the reply with this text and returns its row. */
    private static View reply(QuestionDetailActivity post, String text) {
        RecyclerView replies = post.findViewById(R.id.repliesRecyclerView);
        // A one-element array lets the lambda pass the row out, since a captured local must be
        // effectively final.
        View[] row = new View[1];
        waitFor("reply \"" + text + "\"", () -> {
            for (int i = 0; replies.isShown() && i < replies.getChildCount(); i++) {
                // If two replies share a text, the last laid-out match is the one returned.
                if (text.equals(((TextView) replies.getChildAt(i).findViewById(R.id.replyTextView)).getText().toString())) row[0] = replies.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.countTextView)).getText().toString();
    }
}
