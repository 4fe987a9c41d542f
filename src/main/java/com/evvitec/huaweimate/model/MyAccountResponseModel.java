/*
 * Holds account data: status, payout account id, balance, whether redemption is allowed, and the
 * minimum amount. Each value is a string, so comparing balance with minimum_amount means parsing
 * both first. A plain string comparison would rank "9" above "10".
 */
package com.evvitec.huaweimate.model;

public class MyAccountResponseModel {

    String account_status;
    String paypal_account_id;
    String balance;
    /**
     * can_redeem is a stored flag; this class does not compute it from balance and minimum_amount.
     */
    String can_redeem;
    String minimum_amount;

    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    public String getPaypal_account_id() {
        return paypal_account_id;
    }

    public void setPaypal_account_id(String paypal_account_id) {
        this.paypal_account_id = paypal_account_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCan_redeem() {
        return can_redeem;
    }

    public void setCan_redeem(String can_redeem) {
        this.can_redeem = can_redeem;
    }

    public String getMinimum_amount() {
        return minimum_amount;
    }

    public void setMinimum_amount(String minimum_amount) {
        this.minimum_amount = minimum_amount;
    }
}
