/*
 * Wraps the user summary of a login result.
 */
package com.evvitec.huaweimate.model;

public class LoginResponseModel {
    UserSummaryModel user_summary;

    /**
     * Starts with an empty UserSummaryModel, so getUser_summary is non-null unless a setter
     * replaces it with null.
     */
    public LoginResponseModel() {
        this.user_summary = new UserSummaryModel();
    }

    public UserSummaryModel getUser_summary() {
        return user_summary;
    }

    public void setUser_summary(UserSummaryModel user_summary) {
        this.user_summary = user_summary;
    }
}
