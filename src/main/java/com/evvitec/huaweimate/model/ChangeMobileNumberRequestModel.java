package com.evvitec.huaweimate.model;

/**
 * Same shape as ChangeEmailRequestModel, carrying a phone number instead.
 */
public class ChangeMobileNumberRequestModel {

    String uuid;
    String new_phone_number;
    String security_code;

    public void setNew_phone_number(String s) {
        new_phone_number = s;
    }

    public void setSecurity_code(String s) {
        security_code = s;
    }

    public void setUuid(String s) {
        uuid = s;
    }
}
