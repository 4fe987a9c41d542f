/*
 * Groups four related records, a payment request, a transaction, a redemption and a code, into one
 * object with getter and setter pairs. It implements Android's Parcelable so that it can be passed
 * through a Parcel. The four references start as null and are set independently, so any of them
 * can be absent when read.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedemptionResponseModel implements Parcelable {

    PaymentRequestModel payment_request;
    PaypalTransactionsModel paypal_transaction;
    RedemptionModel redemption;
    CodeModel code;

    public PaymentRequestModel getPayment_request() {
        return payment_request;
    }

    public void setPayment_request(PaymentRequestModel payment_request) {
        this.payment_request = payment_request;
    }

    public PaypalTransactionsModel getPaypal_transaction() {
        return paypal_transaction;
    }

    public void setPaypal_transaction(PaypalTransactionsModel paypal_transaction) {
        this.paypal_transaction = paypal_transaction;
    }

    public RedemptionModel getRedemption() {
        return redemption;
    }

    public void setRedemption(RedemptionModel redemption) {
        this.redemption = redemption;
    }

    public CodeModel getCode() {
        return code;
    }

    public void setCode(CodeModel code) {
        this.code = code;
    }

    protected RedemptionResponseModel(Parcel in) {
    }

    /**
     * Parcelable requires a public static field named exactly CREATOR. Here createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Creator<RedemptionResponseModel> CREATOR = new Creator<RedemptionResponseModel>() {
        @Override
        public RedemptionResponseModel createFromParcel(Parcel in) {
            return new RedemptionResponseModel(in);
        }

        @Override
        public RedemptionResponseModel[] newArray(int size) {
            return new RedemptionResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
