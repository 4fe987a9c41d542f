/*
 * Holds a denomination id, a gift id and the denomination value, all as strings, and moves them
 * through an Android Parcel.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DenominationModel implements Parcelable {
    String denomination_id;
    String gift_id;
    String denomination;

    /**
     * Reads denomination_id, gift_id and denomination in the same order that writeToParcel writes
     * them. Swapping either side silently mixes up the values.
     */
    protected DenominationModel(Parcel in) {
        denomination_id = in.readString();
        gift_id = in.readString();
        denomination = in.readString();
    }

    /**
     * CatalogResponseModel uses this CREATOR through createTypedArrayList to rebuild each entry of
     * its denominations list.
     */
    public static final Creator<DenominationModel> CREATOR = new Creator<DenominationModel>() {
        @Override
        public DenominationModel createFromParcel(Parcel in) {
            return new DenominationModel(in);
        }

        @Override
        public DenominationModel[] newArray(int size) {
            return new DenominationModel[size];
        }
    };

    public String getDenomination_id() {
        return denomination_id;
    }

    public void setDenomination_id(String denomination_id) {
        this.denomination_id = denomination_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    /**
     * The denomination is kept as a String, so any arithmetic needs the caller to parse it, and
     * parsing fails for null or non-numeric text.
     */
    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(denomination_id);
        parcel.writeString(gift_id);
        parcel.writeString(denomination);
    }
}
