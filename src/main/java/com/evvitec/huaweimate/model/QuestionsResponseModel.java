/*
 * Holds one answered question, with its text, the correct answer text, the incorrect answer text
 * and an is_correct flag, all as Strings with getter and setter pairs and null until set.
 */
package com.evvitec.huaweimate.model;

public class QuestionsResponseModel {

    String question_text;
    String correct_answer_text;
    /**
     * is_correct is text, not a boolean, and it is stored apart from the two answer texts, so
     * nothing here keeps it consistent with them.
     */
    String is_correct;
    String incorrect_answer_text;


    public String getIncorrect_answer_text() {
        return incorrect_answer_text;
    }

    public void setIncorrect_answer_text(String incorrect_answer_text) {
        this.incorrect_answer_text = incorrect_answer_text;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public String getCorrect_answer_text() {
        return correct_answer_text;
    }

    public void setCorrect_answer_text(String correct_answer_text) {
        this.correct_answer_text = correct_answer_text;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }
}
