/*
 * Carries one transaction record as nineteen String fields, with a getter and setter for each and
 * no behaviour beyond storing and returning values. Besides its own identifiers it holds linking
 * ids such as uuid, plan_id, admin_id, payer_account_id and payment_request_id, plus a group of
 * batch and item ids. All of these are independent strings, and nothing here ties them together.
 * The raw status and transaction_date sit next to status_str and transaction_date_str, which are
 * set separately and never derived from the raw values. Every field starts as null until its
 * setter runs.
 */
package com.evvitec.huaweimate.model;

public class PaypalTransactionsModel {

    String paypal_transaction_id;
    String uuid;
    String paypal_account_id;
    String amount;
    String transaction_date;
    String status;
    String receipt_url;
    /**
     * has_receipt is a String, not a boolean, and is stored apart from receipt_url, so a record
     * can hold one without the other. Code that checks for a receipt must decide which field to
     * rely on and what text counts as true.
     */
    String has_receipt;
    String payer_account_id;
    String plan_id;
    String admin_id;

    String sender_batch_id;
    String sender_item_id;
    String payout_item_id;
    String payout_batch_id;
    /**
     * This is a separate field from paypal_transaction_id, so the two identifiers can differ and
     * each has to be set on its own.
     */
    String official_paypal_transaction_id;
    /**
     * The same field name appears in PaymentRequestModel, so a transaction can be matched to a
     * request by comparing these two strings with equals, after checking for null.
     */
    String payment_request_id;







    /**
     * These display fields change only through their setters; changing status or transaction_date
     * afterwards leaves them holding the old text.
     */
    String status_str;
    String transaction_date_str;


    public String getTransaction_date_str() {
        return transaction_date_str;
    }

    public void setTransaction_date_str(String transaction_date_str) {
        this.transaction_date_str = transaction_date_str;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getPaypal_transaction_id() {
        return paypal_transaction_id;
    }

    public void setPaypal_transaction_id(String paypal_transaction_id) {
        this.paypal_transaction_id = paypal_transaction_id;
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

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceipt_url() {
        return receipt_url;
    }

    public void setReceipt_url(String receipt_url) {
        this.receipt_url = receipt_url;
    }

    public String getHas_receipt() {
        return has_receipt;
    }

    public void setHas_receipt(String has_receipt) {
        this.has_receipt = has_receipt;
    }

    public String getPayer_account_id() {
        return payer_account_id;
    }

    public void setPayer_account_id(String payer_account_id) {
        this.payer_account_id = payer_account_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getSender_batch_id() {
        return sender_batch_id;
    }

    public void setSender_batch_id(String sender_batch_id) {
        this.sender_batch_id = sender_batch_id;
    }

    public String getSender_item_id() {
        return sender_item_id;
    }

    public void setSender_item_id(String sender_item_id) {
        this.sender_item_id = sender_item_id;
    }

    public String getPayout_item_id() {
        return payout_item_id;
    }

    public void setPayout_item_id(String payout_item_id) {
        this.payout_item_id = payout_item_id;
    }

    public String getPayout_batch_id() {
        return payout_batch_id;
    }

    public void setPayout_batch_id(String payout_batch_id) {
        this.payout_batch_id = payout_batch_id;
    }

    public String getOfficial_paypal_transaction_id() {
        return official_paypal_transaction_id;
    }

    public void setOfficial_paypal_transaction_id(String official_paypal_transaction_id) {
        this.official_paypal_transaction_id = official_paypal_transaction_id;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }
}
