package com.evvitec.huaweimate.model;

/**
 * One characteristic of a course.
 */
public class CharacteristicsModel {
    String name;
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
