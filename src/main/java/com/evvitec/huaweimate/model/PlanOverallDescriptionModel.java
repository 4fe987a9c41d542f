/*
 * Holds two display strings for a plan, a period text and a participant devices text, each behind
 * a plain getter and setter pair and null until set.
 */
package com.evvitec.huaweimate.model;

public class PlanOverallDescriptionModel {

    String period_str;
    String participant_devices_str;

    public String getPeriod_str() {
        return period_str;
    }

    public void setPeriod_str(String period_str) {
        this.period_str = period_str;
    }

    public String getParticipant_devices_str() {
        return participant_devices_str;
    }

    public void setParticipant_devices_str(String participant_devices_str) {
        this.participant_devices_str = participant_devices_str;
    }
}
