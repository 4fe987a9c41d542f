/*
 * Holds a user's summary for a plan, mostly availability and requirement flags plus two profile
 * picture URLs, all as Strings with plain getters and setters. Flags such as can_add_sales and
 * is_paypal_available are text, so an unset flag is null rather than false and callers compare the
 * text themselves. active_status and can_add_sales each have two getters, a get form and an is
 * form, that return the same field, and only one setter each.
 */
package com.evvitec.huaweimate.model;

public class UserSummaryModel
{
    String plan_id;
    String uuid;
    String active_status;
    String can_add_sales;
    /**
     * The full and low resolution URLs are stored separately; setting one leaves the other
     * unchanged, so they can point to different pictures if only one is updated.
     */
    String profile_picture_full_res_url;
    String profile_picture_low_res_url;
    String requires_profile_picture_update;
    String requires_badge_evidence_update;
    String is_paypal_available;
    /**
     * requires_paypal_account_verification is not tied to is_paypal_available here; both are
     * stored as given.
     */
    String requires_paypal_account_verification;
    String is_gift_store_available;
    String can_show_wallet;

    public String getRequires_paypal_account_verification() {
        return requires_paypal_account_verification;
    }

    public void setRequires_paypal_account_verification(String requires_paypal_account_verification) {
        this.requires_paypal_account_verification = requires_paypal_account_verification;
    }

    public String getCan_show_wallet() {
        return can_show_wallet;
    }

    public void setCan_show_wallet(String can_show_wallet) {
        this.can_show_wallet = can_show_wallet;
    }

    public String getIs_gift_store_available() {
        return is_gift_store_available;
    }

    public void setIs_gift_store_available(String is_gift_store_available) {
        this.is_gift_store_available = is_gift_store_available;
    }

    public String getActive_status() {
        return active_status;
    }

    public String getCan_add_sales() {
        return can_add_sales;
    }

    public String getIs_paypal_available() {
        return is_paypal_available;
    }

    public void setIs_paypal_available(String is_paypal_available) {
        this.is_paypal_available = is_paypal_available;
    }

    public String getRequires_badge_evidence_update() {
        return requires_badge_evidence_update;
    }

    public void setRequires_badge_evidence_update(String requires_badge_evidence_update) {
        this.requires_badge_evidence_update = requires_badge_evidence_update;
    }

    public String getRequires_profile_picture_update() {
        return requires_profile_picture_update;
    }

    public void setRequires_profile_picture_update(String requires_profile_picture_update) {
        this.requires_profile_picture_update = requires_profile_picture_update;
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

    public String getProfile_picture_full_res_url() {
        return profile_picture_full_res_url;
    }

    public void setProfile_picture_full_res_url(String profile_picture_full_res_url) {
        this.profile_picture_full_res_url = profile_picture_full_res_url;
    }

    public String getProfile_picture_low_res_url() {
        return profile_picture_low_res_url;
    }

    public void setProfile_picture_low_res_url(String profile_picture_low_res_url) {
        this.profile_picture_low_res_url = profile_picture_low_res_url;
    }

    /**
     * Returns the same String as getActive_status despite the is prefix; it is not a boolean test,
     * so a caller must still compare the text.
     */
    public String isActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    /**
     * Like isActive_status, returns can_add_sales unchanged, exactly as getCan_add_sales does.
     */
    public String isCan_add_sales() {
        return can_add_sales;
    }

    public void setCan_add_sales(String can_add_sales) {
        this.can_add_sales = can_add_sales;
    }
}
