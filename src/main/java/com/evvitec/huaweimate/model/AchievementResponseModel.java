/*
 * Pairs one AchievementModel with a list of SalesModel entries through plain accessors and
 * implements Parcelable. setSales keeps the caller's list by reference, so later changes to that
 * list show through getSales.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Response POJO class holding an achievement and its sales.
 */
public class AchievementResponseModel implements Parcelable{
    AchievementModel achievement;
    ArrayList<SalesModel> sales;

    protected AchievementResponseModel(Parcel in) {
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of the
     * requested size with all slots null.
     */
    public static final Creator<AchievementResponseModel> CREATOR = new Creator<AchievementResponseModel>() {
        @Override
        public AchievementResponseModel createFromParcel(Parcel in) {
            return new AchievementResponseModel(in);
        }

        @Override
        public AchievementResponseModel[] newArray(int size) {
            return new AchievementResponseModel[size];
        }
    };

    public AchievementModel getAchievement() {
        return achievement;
    }

    public void setAchievement(AchievementModel achievement) {
        this.achievement = achievement;
    }

    public ArrayList<SalesModel> getSales() {
        return sales;
    }

    public void setSales(ArrayList<SalesModel> sales) {
        this.sales = sales;
    }

    /**
     * Zero marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
