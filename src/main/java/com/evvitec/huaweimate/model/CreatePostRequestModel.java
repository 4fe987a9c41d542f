package com.evvitec.huaweimate.model;

/**
 * Request body of a new forum post; type is "1" for a question.
 */
public class CreatePostRequestModel {
    String uuid;
    String title;
    String content;
    String type;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
