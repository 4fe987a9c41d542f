/*
 * Collects profile changes in the same seven fields as ProfileInfoModel but exposes only setters.
 * Values can be put in from outside the package, but they can be read back only by same-package
 * code or by reflection.
 */
package com.evvitec.huaweimate.model;

public class ProfileUpdateRequestModel {

    String uuid;
    String first_name;
    String last_name_1;
    String last_name_2;
    String gender_id;
    String workplace_id;
    String residence_state_id;


    public void setResidence_state_id(String residence_state_id) {
        this.residence_state_id = residence_state_id;
    }

    public void setWorkplace_id(String workplace_id) {
        this.workplace_id = workplace_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public void setLast_name_2(String last_name_2) {
        this.last_name_2 = last_name_2;
    }

    public void setLast_name_1(String last_name_1) {
        this.last_name_1 = last_name_1;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    /**
     * uuid is set like any other field, and nothing here requires it before the other setters are
     * called.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }




}
