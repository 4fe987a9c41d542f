/*
 * Holds three string identifiers and moves them through an Android Parcel, where the protected
 * constructor reads them back in the same order that writeToParcel writes them.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailableLocationModel implements Parcelable {
    String geo_availability_id;
    String gift_id;
    String state_id;

    /**
     * Reads geo_availability_id, gift_id and state_id in exactly the order writeToParcel writes
     * them. Parcel values are positional, so reordering either side shifts every field into the
     * wrong slot.
     */
    protected AvailableLocationModel(Parcel in) {
        geo_availability_id = in.readString();
        gift_id = in.readString();
        state_id = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances. newArray
     * returns an array of the requested length filled with nulls.
     */
    public static final Creator<AvailableLocationModel> CREATOR = new Creator<AvailableLocationModel>() {
        @Override
        public AvailableLocationModel createFromParcel(Parcel in) {
            return new AvailableLocationModel(in);
        }

        @Override
        public AvailableLocationModel[] newArray(int size) {
            return new AvailableLocationModel[size];
        }
    };

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGeo_availability_id() {
        return geo_availability_id;
    }

    public void setGeo_availability_id(String geo_availability_id) {
        this.geo_availability_id = geo_availability_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(geo_availability_id);
        parcel.writeString(gift_id);
        parcel.writeString(state_id);
    }
}
