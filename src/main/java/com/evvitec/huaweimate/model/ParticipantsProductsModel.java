/*
 * Holds ten string fields that tie a product to a campaign: its ids, creation date, minimum sales,
 * points reward, workplace type, name and mode. No value is parsed or checked, and the default
 * constructor leaves all ten null.
 */
package com.evvitec.huaweimate.model;

public class ParticipantsProductsModel {
    String participant_product_id;
    String campaign_id;
    String admin_id;
    String product_id;
    String creation_date;
    /**
     * product_minimum_sales and points_reward are kept as strings, so any numeric use needs
     * parsing that handles null or non-numeric text.
     */
    String product_minimum_sales;
    String points_reward;
    String workplace_type;
    String name;
    /**
     * mode is stored as given; nothing here limits it to a fixed set of values.
     */
    String mode;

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

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public String getProduct_minimum_sales() {
        return product_minimum_sales;
    }

    public void setProduct_minimum_sales(String product_minimum_sales) {
        this.product_minimum_sales = product_minimum_sales;
    }

    public String getPoints_reward() {
        return points_reward;
    }

    public void setPoints_reward(String points_reward) {
        this.points_reward = points_reward;
    }

    public String getWorkplace_type() {
        return workplace_type;
    }

    public void setWorkplace_type(String workplace_type) {
        this.workplace_type = workplace_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
