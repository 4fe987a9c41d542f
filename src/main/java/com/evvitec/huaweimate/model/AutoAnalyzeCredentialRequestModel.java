/*
 * Gathers seven string fields, set and read through plain accessors with no validation: user,
 * company and plan identifiers, three name parts, and a temporal media id. Nothing has a default,
 * so a field the caller skips stays null.
 */
package com.evvitec.huaweimate.model;

/**
 * This Model class is used as PoJO class, which is sent to server
 * for getting the auto analyze data
 */
public class AutoAnalyzeCredentialRequestModel {
    String uuid;
    String company_id;
    String plan_id;
    /**
     * The two surname fields are separate; nothing joins them or checks their order.
     */
    String last_name_2;
    String last_name_1;
    String name;
    /**
     * The temporal media id is stored as an opaque string; this class neither creates nor checks
     * it.
     */
    String temporal_media_id;

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemporal_media_id() {
        return temporal_media_id;
    }

    public void setTemporal_media_id(String temporal_media_id) {
        this.temporal_media_id = temporal_media_id;
    }
}
