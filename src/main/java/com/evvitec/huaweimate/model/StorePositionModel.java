/*
 * Describes one store's ranking for a given user and plan, with workplace details, points held as
 * text and an int position, each behind a plain getter and setter.
 */
package com.evvitec.huaweimate.model;

public class StorePositionModel
{
    /**
     * uuid and plan_id are plain text and may be null; this class does not require them.
     */
    String uuid;
    String plan_id;
    String workplace_id;
    String workplace_name;
    /**
     * Points stay Strings, so ranking by them with text comparison would order "100" before "20";
     * parse them first.
     */
    String accumulated_points;
    String points_per_salesman;
    /**
     * Reads 0 when never set, while every other field here reads null.
     */
    int  position;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getWorkplace_id() {
        return workplace_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }

    public String getWorkplace_name() {
        return workplace_name;
    }

    public void setWorkplace_name(String workplace_name) {
        this.workplace_name = workplace_name;
    }

    public String getAccumulated_points() {
        return accumulated_points;
    }

    public void setAccumulated_points(String accumulated_points) {
        this.accumulated_points = accumulated_points;
    }

    public String getPoints_per_salesman() {
        return points_per_salesman;
    }

    public void setPoints_per_salesman(String points_per_salesman) {
        this.points_per_salesman = points_per_salesman;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
