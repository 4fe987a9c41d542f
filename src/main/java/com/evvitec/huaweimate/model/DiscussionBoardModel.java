/*
 * Holds the forum tile's title and cover image URL, both as text, exposed through getters.
 */
package com.evvitec.huaweimate.model;

/**
 * The dashboard's forum tile.
 */
public class DiscussionBoardModel {
    String title;
    String cover_url;

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }
}
