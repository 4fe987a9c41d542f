package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * POJO class for submitting the answers of a quiz, with the quiz id and uuid
 */
public class AnswerRequestModel {
    /**
     * This class has setters only. Nothing in it reads the values back.
     */
    String quizz_id;
    String uuid;
    ArrayList<AnswersModel> answers;

    public void setQuizz_id(String quizz_id) {
        this.quizz_id = quizz_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAnswers(ArrayList<AnswersModel> answers) {
        this.answers = answers;
    }
}
