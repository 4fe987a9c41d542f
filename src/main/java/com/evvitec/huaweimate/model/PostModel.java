/*
 * Carries a listed post's id, title, content preview and reply count text. Implementing Parcelable
 * lets it be written to a Parcel and rebuilt from one to pass between Android components.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A forum post as listed.
 */
public class PostModel implements Parcelable {
    String post_id;
    String title;
    String content_preview;
    String replies_str;

    /**
     * Reads the four strings in writeToParcel's order. A change to only one side would mix up the
     * fields.
     */
    protected PostModel(Parcel in) {
        post_id = in.readString();
        title = in.readString();
        content_preview = in.readString();
        replies_str = in.readString();
    }

    /**
     * Used by the platform to create posts and arrays of posts from a Parcel.
     */
    public static final Creator<PostModel> CREATOR = new Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        @Override
        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };

    public String getPost_id() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent_preview() {
        return content_preview;
    }

    public String getReplies_str() {
        return replies_str;
    }

    @Override
    public int describeContents() {
        // Zero, since nothing but strings is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order: id, title, preview, replies. It must match the constructor's reads.
        parcel.writeString(post_id);
        parcel.writeString(title);
        parcel.writeString(content_preview);
        parcel.writeString(replies_str);
    }
}
