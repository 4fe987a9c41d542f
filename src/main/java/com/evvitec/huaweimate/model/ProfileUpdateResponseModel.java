/*
 * Holds data about a stored profile picture as nine String fields with getter and setter pairs:
 * its ids, a creation date, full and low resolution URLs, and the manual and automatic approval
 * results. No method does more than store or return one field, and all fields start as null.
 */
package com.evvitec.huaweimate.model;

public class ProfileUpdateResponseModel {

    String profile_picture_id;
    String creation_date;
    String media_id;
    String uuid;
    String full_res_url;
    String low_res_url;
    /**
     * approval_status and auto_approval_status are separate fields, so the automatic result can be
     * present while the manual one is still null or different.
     */
    String approval_status;
    String auto_approval_status;
    /**
     * The score is text, so any threshold test must parse it first, for example with
     * Double.parseDouble("0.87"). That call throws NumberFormatException on non-numeric or empty
     * text and NullPointerException on null.
     */
    String auto_approval_score;

    public String getProfile_picture_id() {
        return profile_picture_id;
    }

    public void setProfile_picture_id(String profile_picture_id) {
        this.profile_picture_id = profile_picture_id;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getFull_res_url() {
        return full_res_url;
    }

    public void setFull_res_url(String full_res_url) {
        this.full_res_url = full_res_url;
    }

    public String getLow_res_url() {
        return low_res_url;
    }

    public void setLow_res_url(String low_res_url) {
        this.low_res_url = low_res_url;
    }

    public String getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(String approval_status) {
        this.approval_status = approval_status;
    }

    public String getAuto_approval_status() {
        return auto_approval_status;
    }

    public void setAuto_approval_status(String auto_approval_status) {
        this.auto_approval_status = auto_approval_status;
    }

    public String getAuto_approval_score() {
        return auto_approval_score;
    }

    public void setAuto_approval_score(String auto_approval_score) {
        this.auto_approval_score = auto_approval_score;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
