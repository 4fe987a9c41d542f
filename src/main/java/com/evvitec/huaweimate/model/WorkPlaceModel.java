/*
 * Plain holder for one workplace's name, id and state id, all strings; ApiService.getWorkPlace
 * returns a list of these for a plan, and each setter simply replaces its field.
 */
package com.evvitec.huaweimate.model;

public class WorkPlaceModel {
    String workplace_name, workplace_id, state_id;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getWorkplace_name() {
        return workplace_name;
    }

    public void setWorkplace_name(String workplace_name) {
        this.workplace_name = workplace_name;
    }

    public String getWorkplace_id() {
        return workplace_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }
}
