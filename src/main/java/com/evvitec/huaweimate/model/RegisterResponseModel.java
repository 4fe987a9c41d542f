/*
 * Carries the result of a registration call as plain text fields plus a list of campaign entries,
 * with one getter and setter per field and no logic between them. Every flag and id, including
 * is_registered and require_badge_picture, is held as a String, so callers must compare the text
 * themselves because nothing here parses it. Fields start null and stay null until a setter or
 * other code in the package writes them.
 */
package com.evvitec.huaweimate.model;

import java.util.ArrayList;

public class RegisterResponseModel
{
    String uuid;
    String plan_id;
    String company_id;
    /**
     * The two registration flags are independent strings; setting one never changes the other.
     */
    String is_pre_registered;
    String is_registered;
    String workplace_id;
    String state_id;
    String campaign_id;
    String require_profile_picture;
    String require_badge_picture;

    /**
     * Null until set; the getter hands back this same list object, so changes a caller makes to it
     * show up in this model.
     */
    ArrayList<AvailableCampaingsModel> available_campaigns;

    public String getRequire_badge_picture() {
        return require_badge_picture;
    }

    public void setRequire_badge_picture(String require_badge_picture) {
        this.require_badge_picture = require_badge_picture;
    }

    public String getRequire_profile_picture() {
        return require_profile_picture;
    }

    public void setRequire_profile_picture(String require_profile_picture) {
        this.require_profile_picture = require_profile_picture;
    }

    public ArrayList<AvailableCampaingsModel> getAvailable_campaigns() {
        return available_campaigns;
    }

    public void setAvailable_campaigns(ArrayList<AvailableCampaingsModel> available_campaigns) {
        this.available_campaigns = available_campaigns;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIs_pre_registered() {
        return is_pre_registered;
    }

    public void setIs_pre_registered(String is_pre_registered) {
        this.is_pre_registered = is_pre_registered;
    }

    public String getIs_registered() {
        return is_registered;
    }

    public void setIs_registered(String is_registered) {
        this.is_registered = is_registered;
    }

    public String getWorkplace_id() {
        return workplace_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }
}
