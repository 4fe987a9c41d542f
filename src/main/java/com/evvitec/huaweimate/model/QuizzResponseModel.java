/*
 * Pairs a quiz with its list of questions. Both are returned as stored, and either is null if
 * never filled.
 */
package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * A quiz with its questions.
 */
public class QuizzResponseModel {
    QuizzModel quizz;
    ArrayList<QuestionsModel> questions;

    public QuizzModel getQuizz() {
        return quizz;
    }

    public ArrayList<QuestionsModel> getQuestions() {
        return questions;
    }
}
