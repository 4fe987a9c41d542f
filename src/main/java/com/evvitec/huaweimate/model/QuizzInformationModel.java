/*
 * Holds a quiz id, a question count and a has_quizz flag as three Strings, each with a getter and
 * setter. The count and the flag must be parsed before they can be used as a number or a boolean.
 */
package com.evvitec.huaweimate.model;

public class QuizzInformationModel {

    String quizz_id;
    String questions_qty;
    String has_quizz;


    public String getQuestions_qty() {
        return questions_qty;
    }

    public void setQuestions_qty(String questions_qty) {
        this.questions_qty = questions_qty;
    }

    public String getQuizz_id() {
        return quizz_id;
    }

    public void setQuizz_id(String quizz_id) {
        this.quizz_id = quizz_id;
    }

    public String getHas_quizz() {
        return has_quizz;
    }

    public void setHas_quizz(String has_quizz) {
        this.has_quizz = has_quizz;
    }
}
