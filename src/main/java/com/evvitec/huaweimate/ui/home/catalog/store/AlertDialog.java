/*
 * Shows a dialog without a title that lists the gift's type and brand from the gift detail model,
 * plus the amount passed in. The confirm and cancel labels both just dismiss the dialog.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.GiftDetailResponseModel;

public class AlertDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog dialog;

    TextView typeTextView;
    TextView brandTextView;
    TextView amountTextView;
    TextView confirmTextView;
    TextView cancelTextView;
    String amount;
    /**
     * Read in onCreate, so this model and its getGift() result must be non-null by the time the
     * dialog is shown.
     */
    GiftDetailResponseModel giftDetailResponseModel;
    public AlertDialog(Activity a, GiftDetailResponseModel giftDetailResponseModel, String amount) {
        super(a);
        this.activity = a;
        this.giftDetailResponseModel =giftDetailResponseModel;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        typeTextView = findViewById(R.id.typeTextView);
        brandTextView = findViewById(R.id.brandTextView);
        amountTextView = findViewById(R.id.amountTextView);
        confirmTextView = findViewById(R.id.confirmTextView);
        cancelTextView = findViewById(R.id.cancelTextView);
        typeTextView.setText("Tipo: "+giftDetailResponseModel.getGift().getGift_name());
        brandTextView.setText("Marca: "+giftDetailResponseModel.getGift().getBrand());
        amountTextView.setText("Monto: "+ amount);

        confirmTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

    /**
     * Handles both confirm and cancel without checking which view was tapped.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
