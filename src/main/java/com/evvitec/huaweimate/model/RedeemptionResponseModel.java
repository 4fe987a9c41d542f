/*
 * Holds one redemption record as thirteen String fields with getter and setter pairs. It combines
 * request data (request id and request date) with transaction data (transaction id, transaction
 * date, receipt URL and account id), plus an amount and a status. Raw values sit beside display
 * variants ending in _str, which are set independently and never derived here. Some fields are
 * declared between methods rather than at the top, which Java allows and which does not change
 * their defaults: every field is null until set.
 */
package com.evvitec.huaweimate.model;

public class RedeemptionResponseModel {


    String uuid;
    String paypal_transaction_id;
    String amount;
    String transaction_date;
    /**
     * request_date and transaction_date are separate fields. A record can carry a request date
     * while transaction_date is still null, so code that shows dates must handle either one being
     * missing.
     */
    String request_date;
    String status;
    String payment_request_id;

    String status_str;
    /**
     * amount_str is stored apart from amount, so updating amount leaves the display text unchanged
     * until setAmount_str is also called.
     */
    String amount_str;

    String request_date_str;
    String transaction_date_str;



    public String getTransaction_date_str() {
        return transaction_date_str;
    }

    public void setTransaction_date_str(String transaction_date_str) {
        this.transaction_date_str = transaction_date_str;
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

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    String receipt_url;

    public String getReceipt_url() {
        return receipt_url;
    }

    public void setReceipt_url(String receipt_url) {
        this.receipt_url = receipt_url;
    }

    String paypal_account_id;

    public String getPaypal_account_id() {
        return paypal_account_id;
    }

    public void setPaypal_account_id(String paypal_account_id) {
        this.paypal_account_id = paypal_account_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaypal_transaction_id() {
        return paypal_transaction_id;
    }

    public void setPaypal_transaction_id(String paypal_transaction_id) {
        this.paypal_transaction_id = paypal_transaction_id;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }
}
