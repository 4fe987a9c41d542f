/*
 * Groups one gift with its denomination and location lists and flattens them into an Android
 * Parcel, writing the gift first and the two typed lists after it. List items are rebuilt through
 * DenominationModel.CREATOR and AvailableLocationModel.CREATOR, so those layouts must stay in step
 * with this one.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CatalogResponseModel implements Parcelable {
    GiftModel gift;
    ArrayList<DenominationModel> denominations;
    ArrayList<AvailableLocationModel> available_locations;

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

    /**
     * readParcelable needs the class loader to resolve the class name that writeParcelable stored.
     * createTypedArrayList returns null when a null list was written, so either list can come back
     * null.
     */
    protected CatalogResponseModel(Parcel in) {
        gift = in.readParcelable(GiftModel.class.getClassLoader());
        denominations = in.createTypedArrayList(DenominationModel.CREATOR);
        available_locations = in.createTypedArrayList(AvailableLocationModel.CREATOR);
    }

    public static final Creator<CatalogResponseModel> CREATOR = new Creator<CatalogResponseModel>() {
        @Override
        public CatalogResponseModel createFromParcel(Parcel in) {
            return new CatalogResponseModel(in);
        }

        @Override
        public CatalogResponseModel[] newArray(int size) {
            return new CatalogResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is gift, then denominations, then available_locations, matching the
        // constructor. The flags are passed on to the nested gift.
        parcel.writeParcelable(gift,i);
        parcel.writeTypedList(denominations);
        parcel.writeTypedList(available_locations);
    }
}
