package com.evvitec.huaweimate.model;

/**
 * Reply to a temporary media upload. The id, file name and full URL are all Strings, set
 * independently, and none is checked here.
 */
public class TemporalMediaResponseModel
{
    String temporal_uploaded_media_id;
    String file_name;
    String full_url;

    public String getFull_url() {
        return full_url;
    }

    public void setFull_url(String full_url) {
        this.full_url = full_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getTemporal_uploaded_media_id() {
        return temporal_uploaded_media_id;
    }

    public void setTemporal_uploaded_media_id(String temporal_uploaded_media_id) {
        this.temporal_uploaded_media_id = temporal_uploaded_media_id;
    }
}
