package com.evvitec.huaweimate.model;

/**
 * The dashboard's salesmen hall of fame tile.
 */
public class HallOfFameSalesManModel {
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
