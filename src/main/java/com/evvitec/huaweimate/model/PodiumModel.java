/*
 * Describes one positioned entry with names, a workplace, two profile picture URLs at different
 * resolutions, accumulated points and a position. Each field has a getter and setter and there is
 * no other behaviour. Position is the only primitive field, so an unset position reads as 0, while
 * every unset String reads as null.
 */
package com.evvitec.huaweimate.model;

public class PodiumModel {

    String full_name;
    String user_name;
    String workplace_name;
    String first_name;
    String profile_picture_high_res_url;
    String profile_picture_low_res_url;

    /**
     * Points are kept as text, so ordering entries by them needs numeric parsing; compared as
     * strings, "900" is greater than "1200".
     */
    String accumulated_points;
    /**
     * Defaults to 0 when never set, and a caller cannot tell that apart from an explicit
     * setPosition(0).
     */
    int position;

    public String getProfile_picture_low_res_url() {
        return profile_picture_low_res_url;
    }

    public void setProfile_picture_low_res_url(String profile_picture_low_res_url) {
        this.profile_picture_low_res_url = profile_picture_low_res_url;
    }

    public String getAccumulated_points() {
        return accumulated_points;
    }

    public void setAccumulated_points(String accumulated_points) {
        this.accumulated_points = accumulated_points;
    }

    public String getProfile_picture_high_res_url() {
        return profile_picture_high_res_url;
    }

    public void setProfile_picture_high_res_url(String profile_picture_high_res_url) {
        this.profile_picture_high_res_url = profile_picture_high_res_url;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getWorkplace_name() {
        return workplace_name;
    }

    public void setWorkplace_name(String workplace_name) {
        this.workplace_name = workplace_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
