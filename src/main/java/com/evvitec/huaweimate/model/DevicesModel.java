/*
 * Holds five strings about a device campaign entry (name, campaign name, product name, minimum
 * sales and points reward) and moves them through an Android Parcel.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DevicesModel implements Parcelable {

    String name;
    String campaign_name;
    String product_name;
    String minimum_sales;
    String points_reward;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * name is declared first but read last. The read order is campaign_name, product_name,
     * minimum_sales, points_reward, name, and it must match writeToParcel exactly; moving only the
     * name read would shift every value by one slot.
     */
    protected DevicesModel(Parcel in) {

        campaign_name = in.readString();
        product_name = in.readString();
        minimum_sales = in.readString();
        points_reward = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels a DevicesModel.
     */
    public static final Creator<DevicesModel> CREATOR = new Creator<DevicesModel>() {
        @Override
        public DevicesModel createFromParcel(Parcel in) {
            return new DevicesModel(in);
        }

        @Override
        public DevicesModel[] newArray(int size) {
            return new DevicesModel[size];
        }
    };

    public String getCampaign_name() {
        return campaign_name;
    }

    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * minimum_sales and points_reward are strings, so comparing or summing them needs parsing by
     * the caller.
     */
    public String getMinimum_sales() {
        return minimum_sales;
    }

    public void setMinimum_sales(String minimum_sales) {
        this.minimum_sales = minimum_sales;
    }

    public String getPoints_reward() {
        return points_reward;
    }

    public void setPoints_reward(String points_reward) {
        this.points_reward = points_reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(campaign_name);
        parcel.writeString(product_name);
        parcel.writeString(minimum_sales);
        parcel.writeString(points_reward);
        // Written last to match the final read in the constructor.
        parcel.writeString(name);
    }
}
