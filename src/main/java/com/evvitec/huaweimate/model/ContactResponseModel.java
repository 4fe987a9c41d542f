/*
 * Holds a contact number, a contact mail address and a list of support tickets, each with a plain
 * getter and setter.
 */
package com.evvitec.huaweimate.model;

import java.util.List;

public class ContactResponseModel {
    String contact_number;
    String contact_mail_address;
    /**
     * This list has no initializer, so it is null until set. The setter stores the caller's list
     * itself, so later edits to that list show through the getter.
     */
    List<SupportTicketModel> support_tickets;

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_mail_address() {
        return contact_mail_address;
    }

    public void setContact_mail_address(String contact_mail_address) {
        this.contact_mail_address = contact_mail_address;
    }

    public List<SupportTicketModel> getSupport_tickets() {
        return support_tickets;
    }

    public void setSupport_tickets(List<SupportTicketModel> support_tickets) {
        this.support_tickets = support_tickets;
    }
}
