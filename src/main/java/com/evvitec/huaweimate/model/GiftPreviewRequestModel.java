/*
 * Holds the uuid, gift id and denomination sent for a preview. uuid can only be set, while gift id
 * and denomination can also be read back.
 */
package com.evvitec.huaweimate.model;

/**
 * Request body of a gift preview.
 */
public class GiftPreviewRequestModel {
    String uuid;
    String gift_id;
    String denomination;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }
}
