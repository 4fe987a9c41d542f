package com.evvitec.huaweimate.model;

/**
 * Request body of a PayPal payment request; password is the md5 hex of the typed password.
 */
public class PaypalRequest {
    String uuid;
    String amount;
    String password;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
