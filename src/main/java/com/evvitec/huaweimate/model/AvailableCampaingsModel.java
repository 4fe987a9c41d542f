/*
 * Describes one campaign as eight string fields with plain accessors, and implements Parcelable so
 * it can pass between Android components. writeToParcel and the parcel constructor handle the same
 * eight fields in the same order, and CREATOR is how the platform rebuilds an instance. The
 * no-argument constructor lets callers build one with setters instead.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POJO class for an available campaign
 */
public class AvailableCampaingsModel implements Parcelable{
    String campaign_id;
    String creation_date;
    String admin_id;
    String campaign_name;
    String general_minimum_sales;
    /**
     * calculation_criteria and allow_non_participant_products are kept as raw strings; nothing
     * here interprets them.
     */
    String calculation_criteria;
    String plan_id;
    String allow_non_participant_products;

    /**
     * Reads follow the order of writeToParcel, with campaign_id first and
     * allow_non_participant_products last. Reordering one side without the other puts each value
     * into the wrong field.
     */
    public AvailableCampaingsModel(Parcel in) {
        campaign_id = in.readString();
        creation_date = in.readString();
        admin_id = in.readString();
        campaign_name = in.readString();
        general_minimum_sales = in.readString();
        calculation_criteria = in.readString();
        plan_id = in.readString();
        allow_non_participant_products = in.readString();
    }

    /**
     * Leaves all eight fields null until the setters fill them.
     */
    public AvailableCampaingsModel() {
        
    }

    /**
     * createFromParcel calls the parcel constructor; newArray returns an array of the given size
     * with all slots null.
     */
    public static final Creator<AvailableCampaingsModel> CREATOR = new Creator<AvailableCampaingsModel>() {
        @Override
        public AvailableCampaingsModel createFromParcel(Parcel in) {
            return new AvailableCampaingsModel(in);
        }

        @Override
        public AvailableCampaingsModel[] newArray(int size) {
            return new AvailableCampaingsModel[size];
        }
    };

    public String getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getCampaign_name() {
        return campaign_name;
    }

    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    public String getGeneral_minimum_sales() {
        return general_minimum_sales;
    }

    public void setGeneral_minimum_sales(String general_minimum_sales) {
        this.general_minimum_sales = general_minimum_sales;
    }

    public String getCalculation_criteria() {
        return calculation_criteria;
    }

    public void setCalculation_criteria(String calculation_criteria) {
        this.calculation_criteria = calculation_criteria;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getAllow_non_participant_products() {
        return allow_non_participant_products;
    }

    public void setAllow_non_participant_products(String allow_non_participant_products) {
        this.allow_non_participant_products = allow_non_participant_products;
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Every field is written with writeString, which also accepts
     * null values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(campaign_id);
        parcel.writeString(creation_date);
        parcel.writeString(admin_id);
        parcel.writeString(campaign_name);
        parcel.writeString(general_minimum_sales);
        parcel.writeString(calculation_criteria);
        parcel.writeString(plan_id);
        parcel.writeString(allow_non_participant_products);
    }
}
