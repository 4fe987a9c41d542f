/*
 * Holds one quiz definition as nine String fields with getter and setter pairs: an id, a name,
 * creation and expiration dates, instructions, an availability flag, a course id, reward points
 * and a minimum score. Values are stored exactly as given. Dates, numbers and the availability
 * flag are never parsed or checked here, and each field is null until set.
 */
package com.evvitec.huaweimate.model;

public class QuizzModel {

    String quizz_id;
    String name;
    String creation_date;
    String expiration_date;
    String instructions;
    String is_available;
    String course_id;
    String points_reward;
    /**
     * The minimum score and the points reward are text, so comparing a result against
     * minimum_score needs numeric parsing; compared as strings, "9" is greater than "70".
     */
    String minimum_score;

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

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getIs_available() {
        return is_available;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getPoints_reward() {
        return points_reward;
    }

    public void setPoints_reward(String points_reward) {
        this.points_reward = points_reward;
    }

    public String getMinimum_score() {
        return minimum_score;
    }

    public void setMinimum_score(String minimum_score) {
        this.minimum_score = minimum_score;
    }
}
