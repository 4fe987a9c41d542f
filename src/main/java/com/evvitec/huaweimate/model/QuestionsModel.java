/*
 * Pairs one question with its option list. The list is returned as stored, so changing it through
 * the getter changes this model.
 */
package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * A quiz question with its options.
 */
public class QuestionsModel {
    QuestionModel question;
    ArrayList<OptionsModel> options;

    public QuestionModel getQuestion() {
        return question;
    }

    public ArrayList<OptionsModel> getOptions() {
        return options;
    }
}
