/*
 * Carries a video's title and description and lets Android pass it between components as a Parcel,
 * writing and reading the two strings in the same order.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of a course.
 */
public class VideosModel implements Parcelable {
    String title;
    String description;

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping the two reads would put the
     * title into description.
     */
    protected VideosModel(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    public static final Creator<VideosModel> CREATOR = new Creator<VideosModel>() {
        @Override
        public VideosModel createFromParcel(Parcel in) {
            return new VideosModel(in);
        }

        @Override
        public VideosModel[] newArray(int size) {
            return new VideosModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
    }
}
