/*
 * Holds one mail as shown in a list and passes it between Android components as a Parcelable. Its
 * fields are the id, sender, subject, snippet, dates and status flags, all as strings. Compared
 * with MailDetailModel it has received_date in place of received_date_time, and it carries no
 * body, recipients or attachments. The Parcel constructor and writeToParcel handle the twelve
 * fields in one shared order, mail_id first and is_favourite last.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MailModel implements Parcelable {
    String mail_id;
    String from_name;
    String from_address;
    /**
     * is_read and the other flags stay strings after unparcelling; nothing here converts them.
     */
    String is_read;
    String snippet;
    String received_date;
    String absolute_date_str;
    String relative_date_str;
    String subject;
    String has_attachments;
    String is_forwarded;
    String is_favourite;

    /**
     * Mirrors writeToParcel field for field. Because every field is a string, a mismatch would not
     * throw; it would put one field's text into another.
     */
    protected MailModel(Parcel in) {
        mail_id = in.readString();
        from_name = in.readString();
        from_address = in.readString();
        is_read = in.readString();
        snippet = in.readString();
        received_date = in.readString();
        absolute_date_str = in.readString();
        relative_date_str = in.readString();
        subject = in.readString();
        has_attachments = in.readString();
        is_forwarded = in.readString();
        is_favourite = in.readString();
    }

    /**
     * This is the framework's entry point for rebuilding a MailModel from a Parcel; newArray gives
     * an array of nulls.
     */
    public static final Creator<MailModel> CREATOR = new Creator<MailModel>() {
        @Override
        public MailModel createFromParcel(Parcel in) {
            return new MailModel(in);
        }

        @Override
        public MailModel[] newArray(int size) {
            return new MailModel[size];
        }
    };

    public String getMail_id() {
        return mail_id;
    }

    public void setMail_id(String mail_id) {
        this.mail_id = mail_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getReceived_date() {
        return received_date;
    }

    public void setReceived_date(String received_date) {
        this.received_date = received_date;
    }

    public String getAbsolute_date_str() {
        return absolute_date_str;
    }

    public void setAbsolute_date_str(String absolute_date_str) {
        this.absolute_date_str = absolute_date_str;
    }

    public String getRelative_date_str() {
        return relative_date_str;
    }

    public void setRelative_date_str(String relative_date_str) {
        this.relative_date_str = relative_date_str;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getHas_attachments() {
        return has_attachments;
    }

    public void setHas_attachments(String has_attachments) {
        this.has_attachments = has_attachments;
    }

    public String getIs_forwarded() {
        return is_forwarded;
    }

    public void setIs_forwarded(String is_forwarded) {
        this.is_forwarded = is_forwarded;
    }

    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores the flags argument i, since only strings are written and no nested object receives
     * it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mail_id);
        parcel.writeString(from_name);
        parcel.writeString(from_address);
        parcel.writeString(is_read);
        parcel.writeString(snippet);
        parcel.writeString(received_date);
        parcel.writeString(absolute_date_str);
        parcel.writeString(relative_date_str);
        parcel.writeString(subject);
        parcel.writeString(has_attachments);
        parcel.writeString(is_forwarded);
        parcel.writeString(is_favourite);
    }
}
