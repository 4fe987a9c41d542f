/*
 * Holds identifiers for a user, plan, company, workplace, state and campaign, plus two
 * registration flags, as eight String fields with getter and setter pairs. Nothing here links the
 * ids or checks them, and every field stays null until set.
 */
package com.evvitec.huaweimate.model;

public class PreRegisterResponseModel {

    String uuid;
    String plan_id;
    String company_id;
    String workplace_id;
    String state_id;
    String campaign_id;
    /**
     * Both registration flags are Strings rather than booleans, so callers compare their text. A
     * null flag, which is the value when none was set, has to be handled before calling equals on
     * it.
     */
    String is_pre_registered;
    String is_registered;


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
}
