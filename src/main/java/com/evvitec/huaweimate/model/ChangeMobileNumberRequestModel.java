/*
 * Collects a uuid, a new phone number and a security code through setters only; there are no
 * getters, so nothing here reads them back.
 */
package com.evvitec.huaweimate.model;

public class ChangeMobileNumberRequestModel {

    String uuid;
    String new_phone_number;
    String security_code;

    public void setNew_phone_number(String new_phone_number) {
        this.new_phone_number = new_phone_number;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
