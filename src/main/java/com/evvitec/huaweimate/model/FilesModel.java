/*
 * Carries a course file's name, full URL, icon URL and size text. It can be written to a Parcel
 * and rebuilt from one so it can be handed between Android components.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One downloadable file of a course.
 */
public class FilesModel implements Parcelable {
    String file_name;
    String full_url;
    String icon_url;
    String size_str;

    /**
     * The strings are read in the order writeToParcel writes them. Reordering only one side would
     * put each value into the wrong field.
     */
    protected FilesModel(Parcel in) {
        file_name = in.readString();
        full_url = in.readString();
        icon_url = in.readString();
        size_str = in.readString();
    }

    /**
     * The platform calls this to create instances and arrays from a Parcel.
     */
    public static final Creator<FilesModel> CREATOR = new Creator<FilesModel>() {
        @Override
        public FilesModel createFromParcel(Parcel in) {
            return new FilesModel(in);
        }

        @Override
        public FilesModel[] newArray(int size) {
            return new FilesModel[size];
        }
    };

    public String getFile_name() {
        return file_name;
    }

    public String getFull_url() {
        return full_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getSize_str() {
        return size_str;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in step with the constructor: name, full URL, icon URL, then size.
        parcel.writeString(file_name);
        parcel.writeString(full_url);
        parcel.writeString(icon_url);
        parcel.writeString(size_str);
    }
}
