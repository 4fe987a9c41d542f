package com.evvitec.huaweimate.model;

/**
 * One content entry of a course.
 */
public class ContentsModel {
    String title;
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
