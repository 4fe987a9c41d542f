/*
 * Supplies a RecyclerView with one row per redemption record in the given list. Each row shows the
 * record's PayPal account, amount, status, request date, transaction date and transaction id.
 * Tapping a row's receipt label opens AttachmetDetailActivity with that record's receipt URL. The
 * adapter stores the list reference it receives, so later changes the caller makes to that same
 * list are what getItemCount and onBindViewHolder read.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeemptions;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.RedeemptionResponseModel;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;

import java.util.List;

public class RedeemptionAdapter extends RecyclerView.Adapter<RedeemptionAdapter.ViewHolder> {


    /**
     * Used only to start the receipt screen when a row's receipt label is tapped.
     */
    Context context;

    public RedeemptionAdapter(Context context, List<RedeemptionResponseModel> redeemptionResponseModelList) {
        this.context = context;

        this.redeemptionResponseModelList = redeemptionResponseModelList;
    }

    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<RedeemptionResponseModel> redeemptionResponseModelList;



    @Override
    public RedeemptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the
        // RecyclerView's layout params and the RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.redeemption_layout, parent, false);

        RedeemptionAdapter.ViewHolder vh = new RedeemptionAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RedeemptionAdapter.ViewHolder holder, final int position) {
        holder.paypalAccountTextView.setText(redeemptionResponseModelList.get(position).getPaypal_account_id());
        holder.amountTextView.setText(redeemptionResponseModelList.get(position).getAmount_str());
        holder.statusTextView.setText(redeemptionResponseModelList.get(position).getStatus_str());
        holder.applicationDateTextView.setText(redeemptionResponseModelList.get(position).getRequest_date_str());
        holder.transactionDateTextView.setText(redeemptionResponseModelList.get(position).getTransaction_date_str());
        holder.transactionIdTextView.setText(redeemptionResponseModelList.get(position).getPaypal_transaction_id());

        // The listener is replaced on every bind, so a recycled row opens the receipt for the
        // record it currently shows. It captures position at bind time and reads that index from
        // the list when tapped.
        holder.receiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttachmetDetailActivity.class);
                intent.putExtra("ATTACHMENT_URL", redeemptionResponseModelList.get(position).getReceipt_url());
                intent.putExtra("ATTACHMENT_NAME", redeemptionResponseModelList.get(position).getReceipt_url());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return redeemptionResponseModelList.size();
    }

    /**
     * Looks up each row's text views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView paypalAccountTextView;
        TextView amountTextView;
        TextView statusTextView;
        TextView applicationDateTextView;
        TextView transactionDateTextView;
        TextView transactionIdTextView;
        TextView receiptTextView;
        public ViewHolder(View v) {
            super(v);
            paypalAccountTextView = v.findViewById(R.id.paypalAccountTextView);
            amountTextView= v.findViewById(R.id.amountTextView);
            statusTextView = v.findViewById(R.id.statusTextView);
            applicationDateTextView= v.findViewById(R.id.applicationDateTextView);
            transactionDateTextView = v.findViewById(R.id.transactionDateTextView);
            transactionIdTextView= v.findViewById(R.id.transactionIdTextView);
            receiptTextView= v.findViewById(R.id.receiptTextView);



        }
    }
}
