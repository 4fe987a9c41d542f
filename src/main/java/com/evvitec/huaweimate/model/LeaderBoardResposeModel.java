/*
 * Groups a user leaderboard result: the current user's position, the podium, and the full user
 * list, with both lists holding PodiumModel entries. There is no declared constructor, so every
 * field stays null until it is set.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

public class LeaderBoardResposeModel {
    UserPositionModel user_position;
    List<PodiumModel> podium;
    List<PodiumModel> all_users;

    public UserPositionModel getUser_position() {
        return user_position;
    }

    public void setUser_position(UserPositionModel user_position) {
        this.user_position = user_position;
    }

    public List<PodiumModel> getPodium() {
        return podium;
    }

    public void setPodium(List<PodiumModel> podium) {
        this.podium = podium;
    }

    public List<PodiumModel> getAll_users() {
        return all_users;
    }

    public void setAll_users(List<PodiumModel> all_users) {
        this.all_users = all_users;
    }
}
