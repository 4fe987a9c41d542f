/*
 * Holds a course's id and its subcover image URL as text, exposed through getters.
 */
package com.evvitec.huaweimate.model;

/**
 * General information of a course.
 */
public class CourseInformationModel {
    String course_id;
    String subcover_url;

    public String getCourse_id() {
        return course_id;
    }

    public String getSubcover_url() {
        return subcover_url;
    }
}
