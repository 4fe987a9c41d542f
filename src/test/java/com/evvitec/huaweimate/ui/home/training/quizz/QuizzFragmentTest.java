/*
 * Takes a course's quiz and checks its send button and grading. openQuiz reaches a course through
 * openCourse, taps take-quiz and returns the quiz activity, and answerAll picks a right answer for
 * each of the three questions. Sending refuses until every question is answered, an already taken
 * quiz shows the server's refusal, and with no network the quiz never loads and sending does
 * nothing. A failed answer post keeps the three answers in the shared Constants.answersModelList,
 * and a grade that arrives after the activity was destroyed must still end the spinner.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import static com.evvitec.huaweimate.ui.home.training.TrainingCenterFragmentTest.openCourse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.utils.Constants;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class QuizzFragmentTest extends AppTest {
    private static final String MATE = "Huawei Mate 60 Pro: lo esencial";

    @Test
    public void unansweredQuestionsAreRefusedThenAllAnsweredShowTheGradedResult() {
        QuizzActivity quiz = openQuiz("vendedor2", "secreto2", "Huawei Mate 60 Pro: lo esencial");
        View screen = quiz.getWindow().getDecorView();
        waitForText(screen, "Evaluación Mate 60 Pro");
        waitForText(screen, "1) ¿Qué capacidad tiene la batería del Mate 60 Pro?");
        // No answer has been picked yet, so sending must be refused.
        sendExpectingRefusal(quiz);

        click(waitForText(screen, "4000 mAh"));
        click(waitForText(screen, "XMAGE"));
        click(waitForText(screen, "5000 mAh")); // a changed answer still counts once: two of three answered
        sendExpectingRefusal(quiz);

        click(waitForText(screen, "6.1"));
        click(quiz.findViewById(R.id.sendAnswerTextView));
        // Two right answers out of three gives the expected 67, two thirds rounded.
        waitForText(screen, "Calificación: 67");
        assertEquals("Evaluación Mate 60 Pro", text(quiz, R.id.quizzNameTextView));
        assertEquals("Acertaste 2 de 3 y ganaste 500 pts", text(quiz, R.id.explanationTextView));
        View wrong = listRow(waitForText(screen, "¿De cuántas pulgadas es la pantalla?"));
        assertEquals("6.1", ((TextView) wrong.findViewById(R.id.answerTextView)).getText().toString());
        // A wrong answer shows the chosen one together with the right one.
        assertEquals("6.82", ((TextView) wrong.findViewById(R.id.orginalAnswerTextView)).getText().toString());
        View right = listRow(waitForText(screen, "¿Cómo se llama su sistema de cámara?"));
        assertEquals("XMAGE", ((TextView) right.findViewById(R.id.answerTextView)).getText().toString());
        // A right answer hides the right-answer field.
        assertFalse(right.findViewById(R.id.orginalAnswerTextView).isShown());
    }

    @Test
    public void aQuizAlreadyTakenShowsTheServersRefusal() {
        QuizzActivity quiz = openQuiz("vendedor1", "secreto1", "Atención al cliente");
        waitForToast("Ya respondiste esta evaluación (calificación 100)");
        // The send button is hidden for a quiz that was already taken.
        assertFalse(quiz.findViewById(R.id.sendAnswerTextView).isShown());
    }

    /** With no network the quiz is not loaded, and its send button then does nothing. */
    @Test
    public void sendBeforeTheQuizLoadedDoesNothing() {
        View take = takeQuizz("vendedor4", "secreto4", "Atención al cliente");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network makes the connection check fail; the network that was active
        // before is kept so the finally block can put it back.
        shadowOf(network).setActiveNetworkInfo(null);
        try { // the connectivity service outlives the test
            click(take);
            QuizzActivity quiz = next(QuizzActivity.class);
            waitForToast(string(R.string.internet_is_not_available));
            // The toast count is taken after the no-network message, so any toast the send tap
            // showed would raise it.
            int toasts = ShadowToast.shownToastCount();
            click(quiz.findViewById(R.id.sendAnswerTextView));
            assertEquals(toasts, ShadowToast.shownToastCount());
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
    }

    /** A quiz request that fails ends its spinner and says so. */
    @Test
    public void aFailedQuizRequestEndsTheSpinnerWithAMessage() {
        View take = takeQuizz("vendedor4", "secreto4", "Atención al cliente");
        serverDown();
        click(take);
        QuizzActivity quiz = next(QuizzActivity.class);
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, quiz.findViewById(R.id.progressBar).getVisibility());
    }

    /** Answers whose post fails stay on screen, to be sent again. */
    @Test
    public void aFailedAnswerPostKeepsTheAnswersWithAMessage() {
        QuizzActivity quiz = answerAll(openQuiz("vendedor4", "secreto4", MATE));
        serverDown();
        click(quiz.findViewById(R.id.sendAnswerTextView));
        waitForToast(string(R.string.error_occured_please_try_again));
        assertEquals(View.GONE, quiz.findViewById(R.id.progressBar).getVisibility());
        assertTrue(quiz.findViewById(R.id.sendAnswerTextView).isShown());
        // The answers live in the static Constants.answersModelList, so they survive the failed
        // post; all three must still be there to be sent again.
        assertEquals(3, Constants.answersModelList.size());
    }

    /** The grade that comes after the user left the quiz is dropped. */
    @Test
    public void aGradeAfterLeavingIsDropped() {
        click(takeQuizz("vendedor1", "secreto1", MATE));
        Intent[] intent = new Intent[1];
        // The intent is caught in a one-slot array because a lambda cannot assign a local
        // variable; the activity is then built by hand so its lifecycle can be driven.
        waitFor("the quiz to start", () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<QuizzActivity> controller = Robolectric.buildActivity(QuizzActivity.class, intent[0]).setup();
        QuizzActivity quiz = answerAll(controller.get());
        // The progress bar is looked up before the activity is destroyed, so it can still be
        // polled afterwards.
        View progressBar = quiz.findViewById(R.id.progressBar);
        idle();
        quiz.findViewById(R.id.sendAnswerTextView).performClick();
        quiz.finish(); // before the reply, as a back press would
        // The full teardown runs before the reply arrives, so the grade lands on a destroyed
        // activity; the test passes once the spinner ends without an exception.
        controller.pause().stop().destroy();
        waitFor("the late grade", () -> progressBar.getVisibility() == View.GONE);
    }

    /**
     * Picks the right answer to each of the three questions and returns the same activity, so it
     * can wrap the call that opened it.
     */
    private static QuizzActivity answerAll(QuizzActivity quiz) {
        View screen = quiz.getWindow().getDecorView();
        click(waitForText(screen, "5000 mAh"));
        click(waitForText(screen, "XMAGE"));
        click(waitForText(screen, "6.82"));
        return quiz;
    }

    private static View takeQuizz(String user, String password, String course) {
        // The take-quiz view is returned without being tapped, so a test can change the network or
        // the server first.
        return waitForText(openCourse(user, password, course).getWindow().getDecorView(), string(R.string.training_take_quizz));
    }

    private static QuizzActivity openQuiz(String user, String password, String course) {
        click(takeQuizz(user, password, course));
        return next(QuizzActivity.class);
    }

    private static void sendExpectingRefusal(QuizzActivity quiz) {
        int toasts = ShadowToast.shownToastCount();
        click(quiz.findViewById(R.id.sendAnswerTextView));
        // Exactly one new toast must appear, and it must be the answer-all-questions message.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(string(R.string.please_answer_all_questions), ShadowToast.getTextOfLatestToast());
    }
}
