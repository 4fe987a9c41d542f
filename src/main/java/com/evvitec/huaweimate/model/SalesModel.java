/*
 * Holds one sale record as seventeen String fields with a plain getter and setter each, and no
 * checks or conversions. Dates, flags and the profit amount all stay text, so sorting by date or
 * adding up obtained_profit needs parsing by the caller. No setter touches any field but its own,
 * so related fields can disagree if only one of them is set.
 */
package com.evvitec.huaweimate.model;

public class SalesModel
{
    String sale_id;
    String upload_date;
    String plan_id;
    String campaign_id;
    String participant_product_id;
    String achievement_id;
    /**
     * sale_date and sale_date_str are stored apart; setSale_date does not refresh sale_date_str,
     * so a caller that changes the date must set both to keep them matching.
     */
    String sale_date;
    String uuid;
    String imei;
    /**
     * imei_status is kept separate from imei; changing the IMEI leaves its status as it was.
     */
    String imei_status;
    String sku;
    String contract_number;
    /**
     * is_accountable, is_accounted and has_profit are Strings rather than booleans, so an unset
     * flag reads as null, not false, and callers should test for null before comparing text.
     */
    String is_accountable;
    String is_accounted;
    String has_profit;
    /**
     * obtained_profit is text, so a value such as "12.50" must be parsed before any arithmetic;
     * text comparison would put "9" after "12".
     */
    String obtained_profit;
    String sale_date_str;


    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getUpload_date() {
        return upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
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

    public String getParticipant_product_id() {
        return participant_product_id;
    }

    public void setParticipant_product_id(String participant_product_id) {
        this.participant_product_id = participant_product_id;
    }

    public String getAchievement_id() {
        return achievement_id;
    }

    public void setAchievement_id(String achievement_id) {
        this.achievement_id = achievement_id;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei_status() {
        return imei_status;
    }

    public void setImei_status(String imei_status) {
        this.imei_status = imei_status;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getContract_number() {
        return contract_number;
    }

    public void setContract_number(String contract_number) {
        this.contract_number = contract_number;
    }

    public String getIs_accountable() {
        return is_accountable;
    }

    public void setIs_accountable(String is_accountable) {
        this.is_accountable = is_accountable;
    }

    public String getIs_accounted() {
        return is_accounted;
    }

    public void setIs_accounted(String is_accounted) {
        this.is_accounted = is_accounted;
    }

    public String getHas_profit() {
        return has_profit;
    }

    public void setHas_profit(String has_profit) {
        this.has_profit = has_profit;
    }

    public String getObtained_profit() {
        return obtained_profit;
    }

    public void setObtained_profit(String obtained_profit) {
        this.obtained_profit = obtained_profit;
    }

    public String getSale_date_str() {
        return sale_date_str;
    }

    public void setSale_date_str(String sale_date_str) {
        this.sale_date_str = sale_date_str;
    }
}
