/*
 * Holds the detail of one gift and passes it between Android components as a Parcelable: three
 * flag strings, a nested GiftModel, and the denominations, available_locations and banners lists.
 * The Parcel constructor is reached only through CREATOR. It reads the fields in exactly the order
 * writeToParcel writes them: three strings, then the gift, then the three lists. Changing that
 * order on one side only would shift every later read onto the wrong data.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GiftDetailResponseModel implements Parcelable {
    /**
     * The flags are kept as raw strings, and nothing in this class parses or checks them, so
     * callers decide which values count as true.
     */
    String can_request;
    String allow_free_denomination;
    String has_banners;
    GiftModel gift;
    ArrayList<DenominationModel> denominations;
    ArrayList<AvailableLocationModel> available_locations;
    ArrayList<BannersModel> banners;

    /**
     * has_banners and banners have getters but no setters, so code outside this package can only
     * read them.
     */
    public String getHas_banners() {
        return has_banners;
    }

    public ArrayList<BannersModel> getBanners() {
        return banners;
    }

    protected GiftDetailResponseModel(Parcel in) {
        can_request = in.readString();
        allow_free_denomination = in.readString();
        has_banners = in.readString();
        // Passes the GiftModel class loader so the nested object can be rebuilt; a gift written as
        // null comes back as null.
        gift = in.readParcelable(GiftModel.class.getClassLoader());
        // createTypedArrayList returns null for a list that writeTypedList received as null, so
        // each list field can be null after unparcelling, not only empty.
        denominations = in.createTypedArrayList(DenominationModel.CREATOR);
        available_locations = in.createTypedArrayList(AvailableLocationModel.CREATOR);
        banners = in.createTypedArrayList(BannersModel.CREATOR);
    }

    /**
     * The Android framework finds this public static field by name to rebuild instances; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<GiftDetailResponseModel> CREATOR = new Creator<GiftDetailResponseModel>() {
        @Override
        public GiftDetailResponseModel createFromParcel(Parcel in) {
            return new GiftDetailResponseModel(in);
        }

        @Override
        public GiftDetailResponseModel[] newArray(int size) {
            return new GiftDetailResponseModel[size];
        }
    };

    public String getCan_request() {
        return can_request;
    }

    public void setCan_request(String can_request) {
        this.can_request = can_request;
    }

    public String getAllow_free_denomination() {
        return allow_free_denomination;
    }

    public void setAllow_free_denomination(String allow_free_denomination) {
        this.allow_free_denomination = allow_free_denomination;
    }

    public GiftModel getGift() {
        return gift;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public ArrayList<DenominationModel> getDenominations() {
        return denominations;
    }

    public void setDenominations(ArrayList<DenominationModel> denominations) {
        this.denominations = denominations;
    }

    public ArrayList<AvailableLocationModel> getAvailable_locations() {
        return available_locations;
    }

    public void setAvailable_locations(ArrayList<AvailableLocationModel> available_locations) {
        this.available_locations = available_locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(can_request);
        parcel.writeString(allow_free_denomination);
        parcel.writeString(has_banners);
        // Passes the flags i on so the nested gift writes itself with the same flags.
        parcel.writeParcelable(gift, i);
        parcel.writeTypedList(denominations);
        parcel.writeTypedList(available_locations);
        parcel.writeTypedList(banners);
    }
}
