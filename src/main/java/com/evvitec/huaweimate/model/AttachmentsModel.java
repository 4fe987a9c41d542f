/*
 * Holds an attachment's file name and full URL, exposed only through getters.
 */
package com.evvitec.huaweimate.model;

/**
 * One attachment of a mail.
 */
public class AttachmentsModel {
    String file_name;
    String full_url;

    public String getFile_name() {
        return file_name;
    }

    public String getFull_url() {
        return full_url;
    }
}
