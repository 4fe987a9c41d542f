/*
 * Holds the outcome of a quiz as strings, namely identifiers, the score and minimum score, profit
 * fields, an explanation and a reward, plus a list of question results. Eight string fields travel
 * through Android parcels. writeToParcel writes them and the protected constructor reads them back
 * in the same order, with CREATOR as the entry point the platform uses.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * POJO class for the result of a submitted quiz, including its questions
 */
public class AnswerResponseModel implements Parcelable {
    String quizz_id;
    String name;
    /**
     * The score and minimum score are strings, so any pass or fail comparison must parse them
     * elsewhere.
     */
    String score;
    String minimum_score;
    String has_profit;
    String profit;
    String explanation;
    String points_reward;
    ArrayList<QuestionsResponseModel> questions;

    /**
     * Reads must mirror writeToParcel exactly. If quizz_id "7" is written before name "Quiz A",
     * reading name first would store "7" as the name and shift every later field.
     */
    protected AnswerResponseModel(Parcel in) {
        quizz_id = in.readString();
        name = in.readString();
        score = in.readString();
        minimum_score = in.readString();
        has_profit = in.readString();
        profit = in.readString();
        explanation = in.readString();
        points_reward = in.readString();
    }

    /**
     * Zero means no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding a write here and a read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(quizz_id);
        parcel.writeString(name);
        parcel.writeString(score);
        parcel.writeString(minimum_score);
        parcel.writeString(has_profit);
        parcel.writeString(profit);
        parcel.writeString(explanation);
        parcel.writeString(points_reward);
    }

    /**
     * newArray returns an array of the requested size with every element null.
     */
    public static final Creator<AnswerResponseModel> CREATOR = new Creator<AnswerResponseModel>() {
        @Override
        public AnswerResponseModel createFromParcel(Parcel in) {
            return new AnswerResponseModel(in);
        }

        @Override
        public AnswerResponseModel[] newArray(int size) {
            return new AnswerResponseModel[size];
        }
    };

    public String getQuizz_id() {
        return quizz_id;
    }

    public void setQuizz_id(String quizz_id) {
        this.quizz_id = quizz_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMinimum_score() {
        return minimum_score;
    }

    public void setMinimum_score(String minimum_score) {
        this.minimum_score = minimum_score;
    }

    public String getHas_profit() {
        return has_profit;
    }

    public void setHas_profit(String has_profit) {
        this.has_profit = has_profit;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getPoints_reward() {
        return points_reward;
    }

    public void setPoints_reward(String points_reward) {
        this.points_reward = points_reward;
    }

    public ArrayList<QuestionsResponseModel> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<QuestionsResponseModel> questions) {
        this.questions = questions;
    }
}
