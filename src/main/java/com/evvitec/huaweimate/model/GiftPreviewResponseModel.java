/*
 * Holds a preview of a gift request as ten strings and passes it between Android components as a
 * Parcelable. The strings include the gift name, brand, denomination, cost and the balances before
 * and after. Each amount appears twice, as a raw value and as a matching _str field, and nothing
 * in the class keeps the two consistent. The Parcel constructor reads all ten strings in the order
 * writeToParcel writes them, so both sides must always change together.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftPreviewResponseModel implements Parcelable {

    String gift_name;
    String brand;
    String denomination;
    /**
     * current_balance and next_balance are stored as given; the class never computes either one
     * from denomination or cost.
     */
    String current_balance;
    String next_balance;
    String next_balance_str;
    String current_balance_str;
    String denomination_str;
    String cost_str;
    String cost;

    /**
     * This is the only declared constructor, so instances are built through CREATOR. A string
     * written as null stays null here.
     */
    protected GiftPreviewResponseModel(Parcel in) {
        gift_name = in.readString();
        brand = in.readString();
        denomination = in.readString();
        current_balance = in.readString();
        next_balance = in.readString();
        next_balance_str = in.readString();
        current_balance_str = in.readString();
        denomination_str = in.readString();
        cost_str = in.readString();
        cost = in.readString();
    }

    /**
     * The Android framework finds this field by name; newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Creator<GiftPreviewResponseModel> CREATOR = new Creator<GiftPreviewResponseModel>() {
        @Override
        public GiftPreviewResponseModel createFromParcel(Parcel in) {
            return new GiftPreviewResponseModel(in);
        }

        @Override
        public GiftPreviewResponseModel[] newArray(int size) {
            return new GiftPreviewResponseModel[size];
        }
    };

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public String getNext_balance() {
        return next_balance;
    }

    public void setNext_balance(String next_balance) {
        this.next_balance = next_balance;
    }

    public String getNext_balance_str() {
        return next_balance_str;
    }

    public void setNext_balance_str(String next_balance_str) {
        this.next_balance_str = next_balance_str;
    }

    public String getCurrent_balance_str() {
        return current_balance_str;
    }

    public void setCurrent_balance_str(String current_balance_str) {
        this.current_balance_str = current_balance_str;
    }

    public String getDenomination_str() {
        return denomination_str;
    }

    public void setDenomination_str(String denomination_str) {
        this.denomination_str = denomination_str;
    }

    public String getCost_str() {
        return cost_str;
    }

    public void setCost_str(String cost_str) {
        this.cost_str = cost_str;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Returns 0 because only plain strings are written, so no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes gift_name first and cost last. Because all ten values are strings, swapping two lines
     * fails silently: after a round trip those two fields have each other's values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gift_name);
        parcel.writeString(brand);
        parcel.writeString(denomination);
        parcel.writeString(current_balance);
        parcel.writeString(next_balance);
        parcel.writeString(next_balance_str);
        parcel.writeString(current_balance_str);
        parcel.writeString(denomination_str);
        parcel.writeString(cost_str);
        parcel.writeString(cost);
    }
}
