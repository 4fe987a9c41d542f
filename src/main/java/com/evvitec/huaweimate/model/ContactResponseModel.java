package com.evvitec.huaweimate.model;

import java.util.List;

public class ContactResponseModel {
    String contact_number;
    String contact_mail_address;
    List<SupportTicketModel> support_tickets;

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    /**
     * The getter and setter names end in "addres", but they read and write contact_mail_address.
     * Callers must use the short spelling.
     */
    public String getContact_mail_addres() {
        return contact_mail_address;
    }

    public void setContact_mail_addres(String contact_mail_addres) {
        this.contact_mail_address = contact_mail_addres;
    }

    public List<SupportTicketModel> getSupport_tickets() {
        return support_tickets;
    }

    public void setSupport_tickets(List<SupportTicketModel> support_tickets) {
        this.support_tickets = support_tickets;
    }
}
