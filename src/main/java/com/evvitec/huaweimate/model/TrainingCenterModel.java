/*
 * Carries a tile's title and cover image URL, with getters and no setters.
 */
package com.evvitec.huaweimate.model;

/**
 * The dashboard's training tile.
 */
public class TrainingCenterModel {
    String title;
    String cover_url;

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }
}
