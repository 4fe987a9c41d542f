/*
 * Holds two independent strings, balance and balance_str, with plain accessors. Nothing converts
 * one into the other, so each must be set separately.
 */
package com.evvitec.huaweimate.model;

/**
 * POJO class for the account balance.
 */
public class AccountBalanceModel {
    String balance;
    String balance_str;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance_str() {
        return balance_str;
    }

    public void setBalance_str(String balance_str) {
        this.balance_str = balance_str;
    }
}
