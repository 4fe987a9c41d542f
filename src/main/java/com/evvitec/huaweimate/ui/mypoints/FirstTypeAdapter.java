/*
 * Shows one row per SalesModel in a RecyclerView. onCreateViewHolder inflates first_type_layout
 * and caches its five text views in a ViewHolder. onBindViewHolder then copies the sale at the
 * given position into those views. The adapter reads the caller's list by reference, so the row
 * count is the list's size at the moment getItemCount runs.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.SalesModel;

import java.util.ArrayList;

public class FirstTypeAdapter extends RecyclerView.Adapter<FirstTypeAdapter.ViewHolder> {

    Context context;
    /**
     * Not copied; must be non-null because getItemCount calls size on it.
     */
    ArrayList<SalesModel> salesModelArrayList;

    public FirstTypeAdapter(Context context, ArrayList<SalesModel> salesModelArrayList) {
        this.context = context;
        this.salesModelArrayList = salesModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves adding it to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_type_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each getter result goes straight into its view; a position at or past the list size
        // throws IndexOutOfBoundsException.
        holder.dateTextView.setText(salesModelArrayList.get(position).getSale_date_str());
        holder.equipmentTextView.setText(salesModelArrayList.get(position).getSku());
        holder.imeiTextView.setText(salesModelArrayList.get(position).getImei());
        holder.pointstTextView.setText(salesModelArrayList.get(position).getObtained_profit());
        holder.statusValidationTextView.setText(salesModelArrayList.get(position).getImei_status());

    }

    @Override
    public int getItemCount() {
        return salesModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTextView, equipmentTextView, statusValidationTextView, imeiTextView, pointstTextView;

        public ViewHolder(View v) {
            super(v);
            dateTextView = v.findViewById(R.id.dateTextView);
            // Ids such as equipementTextView and pointsTextVew must match first_type_layout
            // exactly, or findViewById returns null for that field.
            equipmentTextView = v.findViewById(R.id.equipementTextView);
            statusValidationTextView = v.findViewById(R.id.statusValidationTextView);
            imeiTextView = v.findViewById(R.id.imeiTextView);
            pointstTextView = v.findViewById(R.id.pointsTextVew);
        }
    }
}
