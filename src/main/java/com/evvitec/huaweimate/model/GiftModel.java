/*
 * Carries one catalogue gift: its id, name, brand, description, brand URL, store URL and front
 * cover URL, all as text. It implements Parcelable, so it can be flattened into a Parcel and
 * rebuilt from one to pass between Android components.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of the store catalogue.
 */
public class GiftModel implements Parcelable {
    String gift_id;
    String gift_name;
    String brand;
    String description;
    String brand_url;
    String store_url;
    String front_cover_url;

    /**
     * Reads seven strings in exactly the order writeToParcel writes them. If a field is added or
     * moved on only one side, each later value shifts into the wrong field.
     */
    protected GiftModel(Parcel in) {
        gift_id = in.readString();
        gift_name = in.readString();
        brand = in.readString();
        description = in.readString();
        brand_url = in.readString();
        store_url = in.readString();
        front_cover_url = in.readString();
    }

    /**
     * Used by the platform to rebuild a gift or an array of gifts from a Parcel.
     */
    public static final Creator<GiftModel> CREATOR = new Creator<GiftModel>() {
        @Override
        public GiftModel createFromParcel(Parcel in) {
            return new GiftModel(in);
        }

        @Override
        public GiftModel[] newArray(int size) {
            return new GiftModel[size];
        }
    };

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getBrand() {
        return brand;
    }

    public String getDescription() {
        return description;
    }

    public String getBrand_url() {
        return brand_url;
    }

    public String getStore_url() {
        return store_url;
    }

    public String getFront_cover_url() {
        return front_cover_url;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order: id, name, brand, description, brand URL, store URL, front cover URL. It must
        // mirror the constructor's reads.
        parcel.writeString(gift_id);
        parcel.writeString(gift_name);
        parcel.writeString(brand);
        parcel.writeString(description);
        parcel.writeString(brand_url);
        parcel.writeString(store_url);
        parcel.writeString(front_cover_url);
    }
}
