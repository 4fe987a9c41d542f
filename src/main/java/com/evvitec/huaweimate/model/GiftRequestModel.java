package com.evvitec.huaweimate.model;

/**
 * Request body of a gift code request; password is the md5 hex of the typed password.
 */
public class GiftRequestModel {
    String uuid;
    String gift_id;
    String denomination;
    String password;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
