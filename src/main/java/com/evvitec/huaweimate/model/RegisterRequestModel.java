/*
 * Collects the data for a registration request: ids for the user, plan, campaign, company and
 * workplace, personal details, a password, contact details, and temporary media ids with
 * auto-approval results for a profile picture and a badge evidence image. Only setters are public,
 * so the object is filled in from outside and its values can be read back only by same-package
 * code or by reflection. Every field is a String that stays null until its setter runs.
 */
package com.evvitec.huaweimate.model;

public class RegisterRequestModel {

    String uuid;
    String plan_id;
    String campaign_id;
    String company_id;
    String workplace_id;

    String first_name;
    String last_name_1;
    String last_name_2;
    String gender_id;
    /**
     * residence_state and residence_state_id are separate fields with separate setters, so setting
     * one leaves the other null unless it is also set.
     */
    String residence_state;
    String password;
    String residence_state_id;

    public void setResidence_state_id(String residence_state_id) {
        this.residence_state_id = residence_state_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }




    /**
     * Each image has its own temporal media id plus an auto-approval status and score, six fields
     * in all. Nothing here requires that a status or score be set only when the matching media id
     * is.
     */
    String badge_evidence_temporal_media_id;
    String profile_picture_temporal_media_id;
    String profile_picture_auto_approval_status;
    String profile_picture_auto_approval_score;
    String badge_evidence_auto_approval_status;
    String badge_evidence_auto_approval_score;




    public void setProfile_picture_temporal_media_id(String profile_picture_temporal_media_id) {
        this.profile_picture_temporal_media_id = profile_picture_temporal_media_id;
    }

    public void setBadge_evidence_temporal_media_id(String badge_evidence_temporal_media_id) {
        this.badge_evidence_temporal_media_id = badge_evidence_temporal_media_id;
    }

    public void setProfile_picture_auto_approval_status(String profile_picture_auto_approval_status) {
        this.profile_picture_auto_approval_status = profile_picture_auto_approval_status;
    }

    public void setProfile_picture_auto_approval_score(String profile_picture_auto_approval_score) {
        this.profile_picture_auto_approval_score = profile_picture_auto_approval_score;
    }

    public void setBadge_evidence_auto_approval_status(String badge_evidence_auto_approval_status) {
        this.badge_evidence_auto_approval_status = badge_evidence_auto_approval_status;
    }

    public void setBadge_evidence_auto_approval_score(String badge_evidence_auto_approval_score) {
        this.badge_evidence_auto_approval_score = badge_evidence_auto_approval_score;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name_1(String last_name_1) {
        this.last_name_1 = last_name_1;
    }

    public void setLast_name_2(String last_name_2) {
        this.last_name_2 = last_name_2;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public void setResidence_state(String residence_state) {
        this.residence_state = residence_state;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonal_mail_address(String personal_mail_address) {
        this.personal_mail_address = personal_mail_address;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * These fields are declared after the setters that assign them. Java resolves instance fields
     * regardless of declaration order, so setPersonal_mail_address and setPhone_number compile and
     * work normally.
     */
    String personal_mail_address;
    String phone_number;
}
