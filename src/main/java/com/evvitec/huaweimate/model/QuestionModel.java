package com.evvitec.huaweimate.model;

/**
 * The id and text of a quiz question.
 */
public class QuestionModel {
    String question_id;
    String content;

    public String getQuestion_id() {
        return question_id;
    }

    public String getContent() {
        return content;
    }
}
