/*
 * Bundles mail list data: four counters kept as strings and a list of MailModel entries. The
 * counters are stored separately from the list, so read_count or inbox_count need not equal
 * mails.size(). Nothing here computes them from the list.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

public class MailResponseModel {
    String read_count;
    String inbox_count;
    String favourites_count;
    String forwarded_count;
    List<MailModel> mails;

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public List<MailModel> getMails() {
        return mails;
    }

    public void setMails(List<MailModel> mails) {
        this.mails = mails;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public String getInbox_count() {
        return inbox_count;
    }

    public void setInbox_count(String inbox_count) {
        this.inbox_count = inbox_count;
    }

    public String getFavourites_count() {
        return favourites_count;
    }

    public void setFavourites_count(String favourites_count) {
        this.favourites_count = favourites_count;
    }

    public String getForwarded_count() {
        return forwarded_count;
    }

    public void setForwarded_count(String forwarded_count) {
        this.forwarded_count = forwarded_count;
    }
}
