/*
 * Holds a post's title and content with its list of replies. The list is returned as stored, and
 * it is null if it was never filled.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

/**
 * A forum post with its replies.
 */
public class DetailedPostResponseModel {
    String title;
    String content;
    List<RepliesModel> replies;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<RepliesModel> getReplies() {
        return replies;
    }
}
