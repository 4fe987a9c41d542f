package com.evvitec.huaweimate.model;

import java.util.ArrayList;

/**
 * This POJO class holds the general posts and the user's own posts
 */
public class AllPostResponseModel {

    /**
     * Either list is null until set. The getters return the held list itself, not a copy.
     */
    ArrayList<PostModel> general_posts;
    ArrayList<PostModel> own_posts;

    public ArrayList<PostModel> getGeneral_posts() {
        return general_posts;
    }

    public void setGeneral_posts(ArrayList<PostModel> general_posts) {
        this.general_posts = general_posts;
    }

    public ArrayList<PostModel> getOwn_posts() {
        return own_posts;
    }

    public void setOwn_posts(ArrayList<PostModel> own_posts) {
        this.own_posts = own_posts;
    }

}
