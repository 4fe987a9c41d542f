/*
 * Holds a person's profile data as seven String fields with getter and setter pairs: a uuid, a
 * first name, two last names, and ids for gender, workplace and residence state. It stores and
 * returns values without validation, and each field is null until its setter runs.
 */
package com.evvitec.huaweimate.model;

public class ProfileInfoModel {

    String uuid;
    String first_name;
    /**
     * The two surname fields are separate, so building a full name means joining first_name,
     * last_name_1 and last_name_2 and skipping any that are null or empty.
     */
    String last_name_1;
    String last_name_2;
    String gender_id;
    String workplace_id;
    String residence_state_id;


    public String getResidence_state_id() {
        return residence_state_id;
    }

    public void setResidence_state_id(String residence_state_id) {
        this.residence_state_id = residence_state_id;
    }

    public String getWorkplace_id() {
        return workplace_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getLast_name_2() {
        return last_name_2;
    }

    public void setLast_name_2(String last_name_2) {
        this.last_name_2 = last_name_2;
    }

    public String getLast_name_1() {
        return last_name_1;
    }

    public void setLast_name_1(String last_name_1) {
        this.last_name_1 = last_name_1;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
