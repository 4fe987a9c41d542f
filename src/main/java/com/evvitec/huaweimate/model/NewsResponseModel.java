/*
 * Holds one announcement's title, content and cover image URL as text, exposed through getters.
 */
package com.evvitec.huaweimate.model;

/**
 * One active announcement.
 */
public class NewsResponseModel {
    String title;
    String content;
    String cover_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover_url() {
        return cover_url;
    }
}
