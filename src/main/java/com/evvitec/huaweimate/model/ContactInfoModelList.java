/*
 * Holds one phone number and one mail address as strings, readable through getters only.
 */
package com.evvitec.huaweimate.model;

public class ContactInfoModelList {


    String phone_number;

    String mail_address;

    public String getPhone_number() {
        return phone_number;
    }

    public String getMail_address() {
        return mail_address;
    }
}
