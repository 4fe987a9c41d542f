/*
 * Holds a short mail entry: id, read status, receipt date, a display date string, and both a full
 * and a truncated subject. All six are plain strings with no parsing, and the default constructor
 * leaves them null.
 */
package com.evvitec.huaweimate.model;

public class MessageModel {
    String date_str;
    String mail_id;
    String read_status;
    String receipt_date;
    String subject;
    /**
     * subject_truncated is stored on its own; setSubject does not update it, so the two can
     * disagree.
     */
    String subject_truncated;

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getReceipt_date() {
        return receipt_date;
    }

    public void setReceipt_date(String receipt_date) {
        this.receipt_date = receipt_date;
    }

    public String getSubject_truncated() {
        return subject_truncated;
    }

    public void setSubject_truncated(String subject_truncated) {
        this.subject_truncated = subject_truncated;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getMail_id() {
        return mail_id;
    }

    public void setMail_id(String mail_id) {
        this.mail_id = mail_id;
    }
}
