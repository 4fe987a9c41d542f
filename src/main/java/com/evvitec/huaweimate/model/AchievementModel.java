/*
 * Holds one achievement record as a flat set of string fields, each read and written through a
 * plain getter and setter with no parsing or checks. Several groups of fields sit side by side:
 * identifiers, test results, product counts, promotion and period limits, and approval data. The
 * class itself never ties which group is filled to the type value. Any field that is not set stays
 * null.
 */
package com.evvitec.huaweimate.model;

/**
 * POJO class for represent achivement details
 */

public class AchievementModel {
    /**
     * The two creation date fields are kept apart; setting one never updates the other.
     */
    String creation_date;
    String creation_date_str;
    String campaign_id;
    /**
     * type is stored as given; nothing here restricts its values or checks the other fields
     * against it.
     */
    String type;
    String achievement_id;
    String description;
    /**
     * Points, scores and counts are strings, so callers must parse them before doing arithmetic. A
     * non-numeric value passes through unchanged.
     */
    String points_reward;
    String earned_points;
    String plan_id;
    String review_id;
    String uuid;

    /**
     * The fields have package access, so code in this package can read them without the getters.
     */
    String test_id;
    String test_score;

    String participant_products;
    String total_sold_products;

    String promo_id;

    /**
     * Minimum sales and the period bounds are raw strings; no comparison between the initial and
     * final dates happens here.
     */
    String general_minimum_sales;
    String product_minimum_sales;
    String period_initial_date;
    String period_final_date;

    /**
     * approval_status is an uninterpreted string; any value a caller sets is returned as is.
     */
    String approval_status;
    String participant_product_id;

    public String getCreation_date_str() {
        return creation_date_str;
    }

    public void setCreation_date_str(String creation_date_str) {
        this.creation_date_str = creation_date_str;
    }

    public String getPoints_reward() {
        return points_reward;
    }

    public void setPoints_reward(String points_reward) {
        this.points_reward = points_reward;
    }

    public String getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(String approval_status) {
        this.approval_status = approval_status;
    }

    public String getPeriod_final_date() {
        return period_final_date;
    }

    public void setPeriod_final_date(String period_final_date) {
        this.period_final_date = period_final_date;
    }

    public String getPeriod_initial_date() {
        return period_initial_date;
    }

    public void setPeriod_initial_date(String period_initial_date) {
        this.period_initial_date = period_initial_date;
    }

    public String getProduct_minimum_sales() {
        return product_minimum_sales;
    }

    public void setProduct_minimum_sales(String product_minimum_sales) {
        this.product_minimum_sales = product_minimum_sales;
    }

    public String getGeneral_minimum_sales() {
        return general_minimum_sales;
    }

    public void setGeneral_minimum_sales(String general_minimum_sales) {
        this.general_minimum_sales = general_minimum_sales;
    }

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public String getParticipant_products() {
        return participant_products;
    }

    public void setParticipant_products(String participant_products) {
        this.participant_products = participant_products;
    }

    public String getTotal_sold_products() {
        return total_sold_products;
    }

    public void setTotal_sold_products(String total_sold_products) {
        this.total_sold_products = total_sold_products;
    }

    public String getTest_score() {
        return test_score;
    }

    public void setTest_score(String test_score) {
        this.test_score = test_score;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    /**
     * earned_points and points_reward are separate fields; neither getter computes one from the
     * other.
     */
    public String getEarned_points() {
        return earned_points;
    }

    public void setEarned_points(String earned_points) {
        this.earned_points = earned_points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * participant_product_id is independent of participant_products; setting a count does not set
     * an id.
     */
    public String getParticipant_product_id() {
        return participant_product_id;
    }

    public void setParticipant_product_id(String participant_product_id) {
        this.participant_product_id = participant_product_id;
    }

    public String getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    /**
     * Returns the raw creation_date string, which is null when it was never set.
     */
    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    /**
     * achievement_id is kept as a string, like every other identifier here.
     */
    public String getAchievement_id() {
        return achievement_id;
    }

    public void setAchievement_id(String achievement_id) {
        this.achievement_id = achievement_id;
    }
}
