/*
 * Carries one action's date, concept, description and earned points, all as text. It can be
 * written to a Parcel and rebuilt from one, so it can be passed between Android components.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One action of a registered-sale month, listed on the validated points detail screen.
 */
public class ActionsModel implements Parcelable {
    String date_str;
    String concept;
    String description;
    String obtained_points_str;

    /**
     * Reads the four strings in the order writeToParcel writes them. If either order changed
     * alone, values would land in the wrong fields.
     */
    protected ActionsModel(Parcel in) {
        date_str = in.readString();
        concept = in.readString();
        description = in.readString();
        obtained_points_str = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<ActionsModel> CREATOR = new Creator<ActionsModel>() {
        @Override
        public ActionsModel createFromParcel(Parcel in) {
            return new ActionsModel(in);
        }

        @Override
        public ActionsModel[] newArray(int size) {
            return new ActionsModel[size];
        }
    };

    public String getDate_str() {
        return date_str;
    }

    public String getConcept() {
        return concept;
    }

    public String getDescription() {
        return description;
    }

    public String getObtained_points_str() {
        return obtained_points_str;
    }

    @Override
    public int describeContents() {
        // Zero, since only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the constructor's reads: date, concept, description, then points.
        parcel.writeString(date_str);
        parcel.writeString(concept);
        parcel.writeString(description);
        parcel.writeString(obtained_points_str);
    }
}
