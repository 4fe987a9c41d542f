/*
 * Holds one user's full account record as private String fields, each exposed through a plain
 * getter and setter with no checks or derived values. Flags, identifiers and dates are all
 * strings, so callers must parse or compare the text themselves. The class has only the default
 * constructor, so every field is null until its setter runs.
 */
package com.evvitec.huaweimate.model;

/**
 * The class defines no equals or hashCode, so two records holding the same values compare equal
 * only when they are the same object.
 */
public class FinalRegistrationResponseModel {
    /**
     * Like every other field here, uuid starts as null, and nothing in this class requires it to
     * be set.
     */
    private String uuid;

    private String active_status;

    private String user_name;

    private String system_mail_address;

    private String plan_id;

    private String campaign_id;

    private String payment_method_id;

    /**
     * The three company ids are independent slots; nothing here orders them or requires the first
     * to be filled before the second or third.
     */
    private String company_id_1;

    private String company_id_2;

    private String company_id_3;

    private String first_name;

    /**
     * last_name_1 and last_name_2 are stored apart from full_name, which is never built from
     * first_name and the last names. Changing any of them through its setter leaves full_name as
     * it was.
     */
    private String last_name_1;

    private String last_name_2;

    private String full_name;

    private String gender_id;

    /**
     * password and initial_password are separate fields, and setting one does not touch the other.
     */
    private String password;

    private String invitation_id;

    private String initial_password;

    /**
     * short_security_code and long_security_code are separate strings with no length check, and
     * the setters accept any text.
     */
    private String short_security_code;

    private String long_security_code;

    private String personal_mail_address;

    private String phone_number;

    /**
     * The two verification flags are strings, not booleans, so a test must compare the text. A
     * null value means the flag was never set or was set to null.
     */
    private String is_mail_address_verified;

    private String is_phone_number_verified;

    /**
     * creation_date, registration_date and activation_date are held as raw strings; nothing here
     * parses them or checks that they come in any order.
     */
    private String creation_date;

    private String registration_date;

    private String activation_date;

    /**
     * has_profile_picture and profile_picture_id are stored independently, so a flag and its id
     * can disagree. The same holds for has_badge_evidence with badge_evidence_id and for
     * has_paypal_account with paypal_account_id.
     */
    private String has_profile_picture;

    private String profile_picture_id;

    private String has_badge_evidence;

    private String badge_evidence_id;

    /**
     * Kept as free text; this class enforces no set of allowed values.
     */
    private String evidence_approval_status;

    private String has_paypal_account;

    private String paypal_account_id;

    private String workplace_id;

    private String residence_state_id;

    /**
     * Another string flag that must be compared as text, like the has_ and is_ fields.
     */
    private String was_pre_registered;

    /**
     * The notification token, its last update and its status are three independent strings.
     * Updating the token through its setter does not refresh the last-update or status values.
     */
    private String android_notification_token;

    private String android_notification_token_last_update;

    private String android_notification_token_status;


    /**
     * Although declared below its accessors, profile_picture_full_res_url is an ordinary instance
     * field; Java allows a field to be declared after the methods that use it.
     */
    public String getProfile_picture_full_res_url() {
        return profile_picture_full_res_url;
    }

    public void setProfile_picture_full_res_url(String profile_picture_full_res_url) {
        this.profile_picture_full_res_url = profile_picture_full_res_url;
    }

    private String profile_picture_full_res_url;


    /**
     * The low-res URL is a field separate from the full-res one, so either can be set without the
     * other.
     */
    public String getProfile_picture_low_res_url() {
        return profile_picture_low_res_url;
    }

    public void setProfile_picture_low_res_url(String profile_picture_low_res_url) {
        this.profile_picture_low_res_url = profile_picture_low_res_url;
    }

    private String profile_picture_low_res_url;

    /**
     * Getters return the stored reference directly. Strings are immutable, so callers cannot
     * change the record through a returned value.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Setters accept any value, including null or empty text, and overwrite the previous value
     * without checks.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSystem_mail_address() {
        return system_mail_address;
    }

    public void setSystem_mail_address(String system_mail_address) {
        this.system_mail_address = system_mail_address;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }

    public String getPayment_method_id() {
        return payment_method_id;
    }

    public void setPayment_method_id(String payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public String getCompany_id_1() {
        return company_id_1;
    }

    public void setCompany_id_1(String company_id_1) {
        this.company_id_1 = company_id_1;
    }

    public String getCompany_id_2() {
        return company_id_2;
    }

    public void setCompany_id_2(String company_id_2) {
        this.company_id_2 = company_id_2;
    }

    public String getCompany_id_3() {
        return company_id_3;
    }

    public void setCompany_id_3(String company_id_3) {
        this.company_id_3 = company_id_3;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name_1() {
        return last_name_1;
    }

    public void setLast_name_1(String last_name_1) {
        this.last_name_1 = last_name_1;
    }

    public String getLast_name_2() {
        return last_name_2;
    }

    public void setLast_name_2(String last_name_2) {
        this.last_name_2 = last_name_2;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getInvitation_id() {
        return invitation_id;
    }

    public void setInvitation_id(String invitation_id) {
        this.invitation_id = invitation_id;
    }

    public String getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(String initial_password) {
        this.initial_password = initial_password;
    }

    public String getShort_security_code() {
        return short_security_code;
    }

    public void setShort_security_code(String short_security_code) {
        this.short_security_code = short_security_code;
    }

    public String getLong_security_code() {
        return long_security_code;
    }

    public void setLong_security_code(String long_security_code) {
        this.long_security_code = long_security_code;
    }

    /**
     * personal_mail_address is separate from system_mail_address, and nothing here keeps the two
     * in sync.
     */
    public String getPersonal_mail_address() {
        return personal_mail_address;
    }

    public void setPersonal_mail_address(String personal_mail_address) {
        this.personal_mail_address = personal_mail_address;
    }

    /**
     * Stored as text, so leading zeros or a plus sign are kept exactly as given.
     */
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getIs_mail_address_verified() {
        return is_mail_address_verified;
    }

    public void setIs_mail_address_verified(String is_mail_address_verified) {
        this.is_mail_address_verified = is_mail_address_verified;
    }

    public String getIs_phone_number_verified() {
        return is_phone_number_verified;
    }

    public void setIs_phone_number_verified(String is_phone_number_verified) {
        this.is_phone_number_verified = is_phone_number_verified;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getActivation_date() {
        return activation_date;
    }

    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getHas_profile_picture() {
        return has_profile_picture;
    }

    public void setHas_profile_picture(String has_profile_picture) {
        this.has_profile_picture = has_profile_picture;
    }

    public String getProfile_picture_id() {
        return profile_picture_id;
    }

    public void setProfile_picture_id(String profile_picture_id) {
        this.profile_picture_id = profile_picture_id;
    }

    public String getHas_badge_evidence() {
        return has_badge_evidence;
    }

    public void setHas_badge_evidence(String has_badge_evidence) {
        this.has_badge_evidence = has_badge_evidence;
    }

    public String getBadge_evidence_id() {
        return badge_evidence_id;
    }

    public void setBadge_evidence_id(String badge_evidence_id) {
        this.badge_evidence_id = badge_evidence_id;
    }

    public String getEvidence_approval_status() {
        return evidence_approval_status;
    }

    public void setEvidence_approval_status(String evidence_approval_status) {
        this.evidence_approval_status = evidence_approval_status;
    }

    public String getHas_paypal_account() {
        return has_paypal_account;
    }

    public void setHas_paypal_account(String has_paypal_account) {
        this.has_paypal_account = has_paypal_account;
    }

    public String getPaypal_account_id() {
        return paypal_account_id;
    }

    public void setPaypal_account_id(String paypal_account_id) {
        this.paypal_account_id = paypal_account_id;
    }

    public String getWorkplace_id() {
        return workplace_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }

    public String getResidence_state_id() {
        return residence_state_id;
    }

    public void setResidence_state_id(String residence_state_id) {
        this.residence_state_id = residence_state_id;
    }

    public String getWas_pre_registered() {
        return was_pre_registered;
    }

    public void setWas_pre_registered(String was_pre_registered) {
        this.was_pre_registered = was_pre_registered;
    }

    public String getAndroid_notification_token() {
        return android_notification_token;
    }

    public void setAndroid_notification_token(String android_notification_token) {
        this.android_notification_token = android_notification_token;
    }

    public String getAndroid_notification_token_last_update() {
        return android_notification_token_last_update;
    }

    public void setAndroid_notification_token_last_update(String android_notification_token_last_update) {
        this.android_notification_token_last_update = android_notification_token_last_update;
    }

    public String getAndroid_notification_token_status() {
        return android_notification_token_status;
    }

    /**
     * Like the other setters, this stores the value and returns nothing, so calls cannot be
     * chained.
     */
    public void setAndroid_notification_token_status(String android_notification_token_status) {
        this.android_notification_token_status = android_notification_token_status;
    }
}
