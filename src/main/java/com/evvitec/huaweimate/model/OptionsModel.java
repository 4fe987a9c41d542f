/*
 * Holds one option's id, the id of the question it belongs to, and its text, all as strings.
 */
package com.evvitec.huaweimate.model;

/**
 * One option of a quiz question.
 */
public class OptionsModel {
    String option_id;
    String question_id;
    String content;

    public String getOption_id() {
        return option_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getContent() {
        return content;
    }
}
