/*
 * Describes one store's place on a podium ranking: its id and name, its points as text, and a
 * salesman count and position as ints. Each field has one getter and setter with no link between
 * them, so points_per_salesman is not worked out here from accumulated_points and salesmen_count.
 */
package com.evvitec.huaweimate.model;

public class StorePodiumModel
{
    String workplace_id;
    String workplace_name;
    String accumulated_points;
    String points_per_salesman;
    /**
     * Unlike the text fields, these ints read 0 rather than null when never set, so a position of
     * 0 cannot be told apart from a missing position.
     */
    int  salesmen_count;
    int  position;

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

    public int getSalesmen_count() {
        return salesmen_count;
    }

    public void setSalesmen_count(int salesmen_count) {
        this.salesmen_count = salesmen_count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
