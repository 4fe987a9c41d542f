/*
 * Represents one points transaction and lets it pass between Android components as a Parcel.
 * writeToParcel writes eleven fields, and the protected Parcel constructor reads them back in
 * exactly the same order: seven Strings, three ints and a final String. CREATOR calls that
 * constructor, so a Parcel turns back into a model only through CREATOR. The remaining methods are
 * plain getters and setters that neither check nor convert values.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionModel implements Parcelable
{
    String  achievement_id;
    String  redemption_id;
    String  transaction_id;
    String  transaction_date;
    String  points;
    String  points_str;
    String  description;
    int     transaction_number;
    int     type;
    int     transaction_type;
    /**
     * transaction_date_str is written and read last, after the ints; a new field must go into the
     * same slot in both methods or every later read shifts.
     */
    String transaction_date_str;



    public String getTransaction_date_str() {
        return transaction_date_str;
    }

    public void setTransaction_date_str(String transaction_date_str) {
        this.transaction_date_str = transaction_date_str;
    }

    /**
     * Android looks up this static field to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray only sizes an array of nulls.
     */
    public static final Creator<TransactionModel> CREATOR = new Creator<TransactionModel>() {
        @Override
        public TransactionModel createFromParcel(Parcel in) {
            return new TransactionModel(in);
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    };

    /**
     * Reads must mirror writeToParcel field for field. A Parcel holds no names, so swapping two
     * reads would put, for example, redemption_id's text into achievement_id, and reading an int
     * where a String was written misaligns everything after it.
     */
    protected TransactionModel(Parcel in) {
        achievement_id = in.readString();
        redemption_id = in.readString();
        transaction_id = in.readString();
        transaction_date = in.readString();
        points = in.readString();
        points_str = in.readString();
        description = in.readString();
        transaction_number = in.readInt();
        type = in.readInt();
        transaction_type = in.readInt();
        transaction_date_str = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(achievement_id);
        dest.writeString(redemption_id);
        dest.writeString(transaction_id);
        dest.writeString(transaction_date);
        dest.writeString(points);
        dest.writeString(points_str);
        dest.writeString(description);
        dest.writeInt(transaction_number);
        dest.writeInt(type);
        dest.writeInt(transaction_type);
        dest.writeString(transaction_date_str);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(int transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getAchievement_id() {
        return achievement_id;
    }

    public void setAchievement_id(String achievement_id) {
        this.achievement_id = achievement_id;
    }

    public String getRedemption_id() {
        return redemption_id;
    }

    public void setRedemption_id(String redemption_id) {
        this.redemption_id = redemption_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints_str() {
        return points_str;
    }

    public void setPoints_str(String points_str) {
        this.points_str = points_str;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTransaction_number() {
        return transaction_number;
    }

    public void setTransaction_number(int transaction_number) {
        this.transaction_number = transaction_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
