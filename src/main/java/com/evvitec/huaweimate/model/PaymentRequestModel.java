/*
 * Holds one payment request as a mutable bean of ten String fields, each read and written through
 * a matching getter and setter pair, with no logic, validation or conversion between them. Raw
 * values such as status, request_date and amount sit beside display variants ending in _str. The
 * two kinds are stored independently, so setting one never updates the other. Fields are
 * package-private and start as null, so any value not assigned stays null when read.
 */
package com.evvitec.huaweimate.model;

public class PaymentRequestModel {

    String uuid;
    String payment_request_id;
    String request_date;
    String status;
    String authorization_date;
    String paypal_account_id;
    /**
     * The amount is kept as text rather than a number, so arithmetic or ordering needs parsing
     * first; compared as strings, "9.50" sorts after "10.00".
     */
    String amount;
    String status_str;
    String request_date_str;
    String amount_str;


    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getRequest_date_str() {
        return request_date_str;
    }

    public void setRequest_date_str(String request_date_str) {
        this.request_date_str = request_date_str;
    }

    public String getAmount_str() {
        return amount_str;
    }

    public void setAmount_str(String amount_str) {
        this.amount_str = amount_str;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }



    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPaypal_account_id() {
        return paypal_account_id;
    }

    public void setPaypal_account_id(String paypal_account_id) {
        this.paypal_account_id = paypal_account_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getAuthorization_date() {
        return authorization_date;
    }

    public void setAuthorization_date(String authorization_date) {
        this.authorization_date = authorization_date;
    }
}
