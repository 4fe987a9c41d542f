/*
 * Bundles what is needed to record one sale, the user id, sale date, IMEI and product id, as four
 * Strings with plain getters and setters. The date is kept as the text given; nothing here checks
 * its format or the IMEI's length.
 */
package com.evvitec.huaweimate.model;

public class RegisterSaleRequestModel
{
    String uuid;
    String user_sale_date;
    String imei;
    String participant_product_id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUser_sale_date() {
        return user_sale_date;
    }

    public void setUser_sale_date(String user_sale_date) {
        this.user_sale_date = user_sale_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getParticipant_product_id() {
        return participant_product_id;
    }

    public void setParticipant_product_id(String participant_product_id) {
        this.participant_product_id = participant_product_id;
    }
}
