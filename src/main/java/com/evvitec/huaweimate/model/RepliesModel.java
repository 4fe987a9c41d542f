package com.evvitec.huaweimate.model;

/**
 * A reply to a forum post; score is a whole number as text and is_solution "1" or "0".
 */
public class RepliesModel {
    String reply_id;
    String content;
    String signature;
    String score;
    String score_str;
    String is_solution;

    public String getReply_id() {
        return reply_id;
    }

    public String getContent() {
        return content;
    }

    public String getSignature() {
        return signature;
    }

    public String getScore() {
        return score;
    }

    public String getScore_str() {
        return score_str;
    }

    public String getIs_solution() {
        return is_solution;
    }
}
