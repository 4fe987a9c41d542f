/*
 * Holds a gift code together with its gift name, brand, denomination, status and request and
 * delivery dates. Every field is text, even the denomination and the dates, so any parsing or
 * formatting is left to the caller.
 */
package com.evvitec.huaweimate.model;

/**
 * The gift code of a redemption, shown on the points detail screen.
 */
public class CodeModel {
    String gift_name;
    String brand;
    String denomination_str;
    String status_str;
    String request_date_str;
    String delivery_date_str;
    String code_content;

    public String getGift_name() {
        return gift_name;
    }

    public String getBrand() {
        return brand;
    }

    public String getDenomination_str() {
        return denomination_str;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getRequest_date_str() {
        return request_date_str;
    }

    public String getDelivery_date_str() {
        return delivery_date_str;
    }

    public String getCode_content() {
        return code_content;
    }
}
