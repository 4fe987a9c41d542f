package com.evvitec.huaweimate.model;

/**
 * Request body of a vote on a reply or of marking it as the solution.
 */
public class VoteRequestModel {
    String reply_id;
    String uuid;

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
