/*
 * Groups one month's registered-sale summary (month, year, total points and a list of ActionsModel
 * entries) and makes it Parcelable. Only month, year and total_points are written and read back,
 * in that order. The actions list therefore does not travel through a Parcel and is null on an
 * object rebuilt by CREATOR.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserRegisteredSaleDetailModel implements Parcelable
{
    String month;
    String year;
    String total_points;
    ArrayList<ActionsModel> actions;

    /**
     * This is the only constructor, so instances come from CREATOR or from code able to reach this
     * protected constructor; its reads must stay in the order writeToParcel writes.
     */
    protected UserRegisteredSaleDetailModel(Parcel in) {
        month = in.readString();
        year = in.readString();
        total_points = in.readString();
    }

    public static final Creator<UserRegisteredSaleDetailModel> CREATOR = new Creator<UserRegisteredSaleDetailModel>() {
        @Override
        public UserRegisteredSaleDetailModel createFromParcel(Parcel in) {
            return new UserRegisteredSaleDetailModel(in);
        }

        @Override
        public UserRegisteredSaleDetailModel[] newArray(int size) {
            return new UserRegisteredSaleDetailModel[size];
        }
    };

    public ArrayList<ActionsModel> getActions() {
        return actions;
    }

    public void setActions(ArrayList<ActionsModel> actions) {
        this.actions = actions;
    }

    public String getTotal_points() {
        return total_points;
    }

    public void setTotal_points(String total_points) {
        this.total_points = total_points;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(month);
        parcel.writeString(year);
        parcel.writeString(total_points);
    }
}
