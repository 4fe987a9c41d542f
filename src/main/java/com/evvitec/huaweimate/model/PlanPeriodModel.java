/*
 * Holds a period label with its start and end dates as three independent strings, each with a
 * getter and setter and null until assigned.
 */
package com.evvitec.huaweimate.model;

public class PlanPeriodModel {

    String period_str;
    /**
     * The dates stay as text, and nothing here checks that initial_date falls before final_date.
     */
    String initial_date;
    String final_date;


    public String getPeriod_str() {
        return period_str;
    }

    public void setPeriod_str(String period_str) {
        this.period_str = period_str;
    }

    public String getFinal_date() {
        return final_date;
    }

    public void setFinal_date(String final_date) {
        this.final_date = final_date;
    }

    public String getInitial_date() {
        return initial_date;
    }

    public void setInitial_date(String initial_date) {
        this.initial_date = initial_date;
    }
}
