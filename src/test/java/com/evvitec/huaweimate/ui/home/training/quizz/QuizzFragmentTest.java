package com.evvitec.huaweimate.ui.home.training.quizz;

import static com.evvitec.huaweimate.ui.home.training.TrainingCenterFragmentTest.openCourse;
import static com.evvitec.huaweimate.ui.home.training.TrainingCenterFragmentTest.row;
import static com.evvitec.huaweimate.ui.home.training.TrainingCenterFragmentTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import com.evvitec.huaweimate.AppTest;
import com.evvitec.huaweimate.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizzFragmentTest extends AppTest {

    @Test
    public void unansweredQuestionsAreRefusedThenAllAnsweredShowTheGradedResult() {
        QuizzActivity quiz = openQuiz("vendedor2", "secreto2", "Huawei Mate 60 Pro: lo esencial");
        View screen = quiz.getWindow().getDecorView();
        waitForText(screen, "Evaluación Mate 60 Pro");
        waitForText(screen, "1) ¿Qué capacidad tiene la batería del Mate 60 Pro?");
        sendExpectingRefusal(quiz);

        click(waitForText(screen, "4000 mAh"));
        click(waitForText(screen, "XMAGE"));
        click(waitForText(screen, "5000 mAh")); // a changed answer still counts once: two of three answered
        sendExpectingRefusal(quiz);

        click(waitForText(screen, "6.1"));
        click(quiz.findViewById(R.id.sendAnswerTextView));
        waitForText(screen, "Calificación: 67");
        assertEquals("Evaluación Mate 60 Pro", text(quiz, R.id.quizzNameTextView));
        assertEquals("Acertaste 2 de 3 y ganaste 500 pts", text(quiz, R.id.explanationTextView));
        View wrong = row(waitForText(screen, "¿De cuántas pulgadas es la pantalla?"));
        assertEquals("6.1", ((TextView) wrong.findViewById(R.id.answerTextView)).getText().toString());
        assertEquals("6.82", ((TextView) wrong.findViewById(R.id.orginalAnswerTextView)).getText().toString());
        View right = row(waitForText(screen, "¿Cómo se llama su sistema de cámara?"));
        assertEquals("XMAGE", ((TextView) right.findViewById(R.id.answerTextView)).getText().toString());
        assertFalse(right.findViewById(R.id.orginalAnswerTextView).isShown());
    }

    @Test
    public void aQuizAlreadyTakenShowsTheServersRefusal() {
        QuizzActivity quiz = openQuiz("vendedor1", "secreto1", "Atención al cliente");
        waitForToast("Ya respondiste esta evaluación (calificación 100)");
        assertFalse(quiz.findViewById(R.id.sendAnswerTextView).isShown());
    }

    private static QuizzActivity openQuiz(String user, String password, String course) {
        View take = waitForText(openCourse(user, password, course).getWindow().getDecorView(), string(R.string.training_take_quizz));
        click(take);
        return next(QuizzActivity.class);
    }

    private static void sendExpectingRefusal(QuizzActivity quiz) {
        int toasts = ShadowToast.shownToastCount();
        click(quiz.findViewById(R.id.sendAnswerTextView));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(string(R.string.please_answer_all_questions), ShadowToast.getTextOfLatestToast());
    }

    private static String text(QuizzActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }
}
