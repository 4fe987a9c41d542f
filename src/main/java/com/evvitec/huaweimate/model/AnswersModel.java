package com.evvitec.huaweimate.model;

/**
 * The option chosen for one quiz question, as sent in the answers list.
 */
public class AnswersModel {
    String question_id;
    String option_id;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }
}
