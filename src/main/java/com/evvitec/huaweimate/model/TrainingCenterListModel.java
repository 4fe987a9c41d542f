/*
 * Holds one course's id, name and description, exposed through getters only and with no setters.
 */
package com.evvitec.huaweimate.model;

/**
 * One active course of the training center.
 */
public class TrainingCenterListModel {
    String course_id;
    String name;
    String description;

    public String getCourse_id() {
        return course_id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
