/*
 * Holds a user's points summary and passes it between Android components as a Parcelable. It
 * carries the balance, spent and earned points, and points from registered sales, plus lists of
 * transactions and of registered-sale details. The values are strings exactly as set, and the
 * class does no arithmetic, so nothing checks balance against earned minus spent. Instances are
 * rebuilt through CREATOR, which calls the Parcel constructor.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyPointsResponseModel implements Parcelable {

    String uuid;
    String balance;
    String spent_points;
    String earned_points;
    String user_registered_sales_points;
    /**
     * Declared as ArrayList, the type createTypedArrayList returns, so the constructor assigns its
     * results directly.
     */
    ArrayList<TransactionModel> transactions;
    ArrayList<UserRegisteredSaleDetailModel> user_registered_sales_details;

    /**
     * Reads the five strings and the two lists in the exact order writeToParcel writes them.
     * Adding a field means adding it at the same position on both sides.
     */
    protected MyPointsResponseModel(Parcel in) {
        uuid = in.readString();
        balance = in.readString();
        spent_points = in.readString();
        earned_points = in.readString();
        user_registered_sales_points = in.readString();
        // A list written as null comes back as null, not empty, so each list field may be null
        // after unparcelling.
        transactions = in.createTypedArrayList(TransactionModel.CREATOR);
        user_registered_sales_details = in.createTypedArrayList(UserRegisteredSaleDetailModel.CREATOR);
    }

    /**
     * Android finds this field by name, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<MyPointsResponseModel> CREATOR = new Creator<MyPointsResponseModel>() {
        @Override
        public MyPointsResponseModel createFromParcel(Parcel in) {
            return new MyPointsResponseModel(in);
        }

        @Override
        public MyPointsResponseModel[] newArray(int size) {
            return new MyPointsResponseModel[size];
        }
    };

    public String getUser_registered_sales_points() {
        return user_registered_sales_points;
    }

    public void setUser_registered_sales_points(String user_registered_sales_points) {
        this.user_registered_sales_points = user_registered_sales_points;
    }

    /**
     * Returns the stored list itself, so the caller's edits change this object.
     */
    public ArrayList<UserRegisteredSaleDetailModel> getUser_registered_sales_details() {
        return user_registered_sales_details;
    }

    public void setUser_registered_sales_details(ArrayList<UserRegisteredSaleDetailModel> user_registered_sales_details) {
        this.user_registered_sales_details = user_registered_sales_details;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSpent_points() {
        return spent_points;
    }

    public void setSpent_points(String spent_points) {
        this.spent_points = spent_points;
    }

    public String getEarned_points() {
        return earned_points;
    }

    public void setEarned_points(String earned_points) {
        this.earned_points = earned_points;
    }

    public ArrayList<TransactionModel> getTransactions() {
        return transactions;
    }

    public void setTransactions(ArrayList<TransactionModel> transactions) {
        this.transactions = transactions;
    }

    /**
     * Returns 0, flagging no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * uuid is written first and user_registered_sales_details last. The constructor depends on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(balance);
        parcel.writeString(spent_points);
        parcel.writeString(earned_points);
        parcel.writeString(user_registered_sales_points);
        // writeTypedList writes a count and then each element through that element's own
        // writeToParcel. This matches what createTypedArrayList expects on the read side.
        parcel.writeTypedList(transactions);
        parcel.writeTypedList(user_registered_sales_details);
    }
}
