/*
 * Holds the full detail of one mail. That covers identifiers, received and registry times, sender,
 * recipient and copy names and addresses, subject, body text, status flags, display dates and a
 * list of attachments. Every value except the attachment list is a raw string, flags and counts
 * included, and nothing here converts or validates any of them. Unlike MailModel it has no Parcel
 * support, and its default constructor leaves every field null.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

public class MailDetailModel {
    String mail_id;
    String uuid;
    String google_thread_id;
    String received_date_time;
    String registry_date_time;
    String from_name;
    String from_address;
    String to_name;
    String to_address;
    /**
     * cc_names and cc_addresses are each a single string; the class does not split them into
     * separate recipients.
     */
    String cc_names;
    String cc_addresses;
    String subject;
    /**
     * has_html_body is only a flag string; the only body text held is body_text, and there is no
     * separate HTML field.
     */
    String has_html_body;
    String body_text;
    /**
     * is_read, is_favourite and is_forwarded are strings with no boolean form, so callers compare
     * them against whatever values they expect.
     */
    String is_read;
    String is_favourite;
    String is_forwarded;
    /**
     * forwarded_count is a string too, so any arithmetic on it needs parsing that handles null or
     * non-numeric text.
     */
    String forwarded_count;
    String has_attachments;
    String mail_username;
    String is_sent_to_user;
    String is_possibly_a_coupon;
    String snippet;
    /**
     * relative_date_str and absolute_date_str are ready-made display texts kept beside
     * received_date_time; nothing here derives one from another, so they can disagree.
     */
    String relative_date_str;
    String absolute_date_str;
    /**
     * Stays null until it is set, so callers that iterate it should check for null first.
     */
    List<AttachmentsModel> attachments;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<AttachmentsModel> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the given list reference; later changes to that list by the caller are seen here.
     */
    public void setAttachments(List<AttachmentsModel> attachments) {
        this.attachments = attachments;
    }

    public String getAbsolute_date_str() {
        return absolute_date_str;
    }

    public void setAbsolute_date_str(String absolute_date_str) {
        this.absolute_date_str = absolute_date_str;
    }

    public String getRelative_date_str() {
        return relative_date_str;
    }

    public void setRelative_date_str(String relative_date_str) {
        this.relative_date_str = relative_date_str;
    }

    public String getMail_id() {
        return mail_id;
    }

    public void setMail_id(String mail_id) {
        this.mail_id = mail_id;
    }

    public String getGoogle_thread_id() {
        return google_thread_id;
    }

    public void setGoogle_thread_id(String google_thread_id) {
        this.google_thread_id = google_thread_id;
    }

    public String getIs_possibly_a_coupon() {
        return is_possibly_a_coupon;
    }

    public void setIs_possibly_a_coupon(String is_possibly_a_coupon) {
        this.is_possibly_a_coupon = is_possibly_a_coupon;
    }

    public String getIs_sent_to_user() {
        return is_sent_to_user;
    }

    public void setIs_sent_to_user(String is_sent_to_user) {
        this.is_sent_to_user = is_sent_to_user;
    }

    public String getMail_username() {
        return mail_username;
    }

    public void setMail_username(String mail_username) {
        this.mail_username = mail_username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getReceived_date_time() {
        return received_date_time;
    }

    public void setReceived_date_time(String received_date_time) {
        this.received_date_time = received_date_time;
    }

    public String getRegistry_date_time() {
        return registry_date_time;
    }

    public void setRegistry_date_time(String registry_date_time) {
        this.registry_date_time = registry_date_time;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getTo_address() {
        return to_address;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public String getCc_names() {
        return cc_names;
    }

    public void setCc_names(String cc_names) {
        this.cc_names = cc_names;
    }

    public String getCc_addresses() {
        return cc_addresses;
    }

    public void setCc_addresses(String cc_addresses) {
        this.cc_addresses = cc_addresses;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getHas_html_body() {
        return has_html_body;
    }

    public void setHas_html_body(String has_html_body) {
        this.has_html_body = has_html_body;
    }

    public String getBody_text() {
        return body_text;
    }

    public void setBody_text(String body_text) {
        this.body_text = body_text;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    public String getIs_forwarded() {
        return is_forwarded;
    }

    public void setIs_forwarded(String is_forwarded) {
        this.is_forwarded = is_forwarded;
    }

    public String getForwarded_count() {
        return forwarded_count;
    }

    public void setForwarded_count(String forwarded_count) {
        this.forwarded_count = forwarded_count;
    }

    public String getHas_attachments() {
        return has_attachments;
    }

    public void setHas_attachments(String has_attachments) {
        this.has_attachments = has_attachments;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
