/*
 * Collects a uuid, a new mail address and a security code through setters only; nothing here reads
 * them back.
 */
package com.evvitec.huaweimate.model;

public class ChangeEmailRequestModel {
    String uuid;
    String new_mail_address;
    String security_code;

    public void setNew_mail_address(String mail) {
        this.new_mail_address = mail;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
