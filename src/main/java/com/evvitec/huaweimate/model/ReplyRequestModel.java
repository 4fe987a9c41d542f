package com.evvitec.huaweimate.model;

/**
 * Request body of a reply to a forum post.
 */
public class ReplyRequestModel {
    String uuid;
    String post_id;
    String content;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
