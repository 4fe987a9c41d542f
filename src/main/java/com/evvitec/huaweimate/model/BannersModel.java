/*
 * Carries six string values for a banner and its media URLs, packs them into an Android Parcel,
 * and exposes them to outside code only through getters.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BannersModel implements Parcelable {
    String banner_id;
    String gift_id;
    String media_id;
    String medium_res_url;
    String high_res_url;
    String active_status;

    /**
     * The only constructor reads from a Parcel. Parcel strings are positional, so these six reads
     * must mirror the six writes in writeToParcel, and a null field is written and read back as
     * null in its own slot.
     */
    protected BannersModel(Parcel in) {
        banner_id = in.readString();
        gift_id = in.readString();
        media_id = in.readString();
        medium_res_url = in.readString();
        high_res_url = in.readString();
        active_status = in.readString();
    }

    public static final Creator<BannersModel> CREATOR = new Creator<BannersModel>() {
        @Override
        public BannersModel createFromParcel(Parcel in) {
            return new BannersModel(in);
        }

        @Override
        public BannersModel[] newArray(int size) {
            return new BannersModel[size];
        }
    };

    /**
     * There are no setters, so after construction the fields change only through package-level
     * access.
     */
    public String getActive_status() {
        return active_status;
    }

    public String getHigh_res_url() {
        return high_res_url;
    }

    public String getMedium_res_url() {
        return medium_res_url;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(banner_id);
        parcel.writeString(gift_id);
        parcel.writeString(media_id);
        parcel.writeString(medium_res_url);
        parcel.writeString(high_res_url);
        parcel.writeString(active_status);
    }
}
