package com.evvitec.huaweimate.model;

/**
 * One entry of a catalogue: its id and its text.
 */
public class ValuesModel {
    String id;
    String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
