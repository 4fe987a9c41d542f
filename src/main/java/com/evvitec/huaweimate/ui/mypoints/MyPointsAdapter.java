/*
 * Lists point transactions, one row each, showing description, date and points. Row backgrounds
 * alternate by position. Tapping a row opens PointsDetailActivity with the row's title, its
 * transaction type, and either an achievement id or a redemption id. PointsDetailActivity reads
 * those extras to decide what to load.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.TransactionModel;

import java.util.List;

public class MyPointsAdapter extends RecyclerView.Adapter<MyPointsAdapter.ViewHolder>
{

    Context context;
    /**
     * Held by reference; getItemCount and every bind read the caller's list.
     */
    List<TransactionModel> transactionModelList;

    public MyPointsAdapter(Context context,List<TransactionModel> transactionModelList){
        this.context=context;
        this.transactionModelList=transactionModelList;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_points_layout,parent,false);
        ViewHolder vh = new ViewHolder(v);
        return vh; }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A position outside the list throws IndexOutOfBoundsException here.
        holder.conceptTextView.setText(transactionModelList.get(position).getDescription());

        holder.dateTextView.setText(transactionModelList.get(position).getTransaction_date_str());
        holder.pointsTextView.setText(transactionModelList.get(position).getPoints_str());
        // Odd positions get item_view_color and even ones get white; for example, positions 0, 1
        // and 2 come out white, colored, white. Both branches set a color so a recycled row does
        // not keep the previous row's background.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.item_view_color));

        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        // A new listener replaces the one from the row's previous binding, and it captures the
        // position passed to this call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToPointDetailPage(transactionModelList.get(position).getTransaction_type(),position);
            }
        });
    }

    private void moveToPointDetailPage(int transaction_type,int position) {
        Intent intent=new Intent(context,PointsDetailActivity.class);
        // The type goes under the key TRANSACTION_ID, which PointsDetailActivity reads as an int
        // to pick its request and fragment.
        intent.putExtra("TRANSACTION_ID",transaction_type);
        intent.putExtra("POINT_TITLE",transactionModelList.get(position).getDescription());
        // types 1 and 2 are achievements, the rest are redemptions
        if(transaction_type==1||transaction_type==2){
            intent.putExtra("ACHIEVEMENT_ID",transactionModelList.get(position).getAchievement_id());
        }
        else{
            intent.putExtra("REDEMPTION_ID",transactionModelList.get(position).getRedemption_id());
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return transactionModelList.size(); }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView conceptTextView, dateTextView, pointsTextView;
        /**
         * Hides the base class itemView, so holder.itemView in onBindViewHolder refers to the
         * LinearLayout with id itemView. That layout is the view that gets the background color
         * and the click listener.
         */
        LinearLayout itemView;

        public ViewHolder(View v) {
            super(v);
            conceptTextView = v.findViewById(R.id.conceptTextView);
            dateTextView = v.findViewById(R.id.dateTextView);
            pointsTextView = v.findViewById(R.id.pointsTextVew);
            itemView = v.findViewById(R.id.itemView);

        }
    }
}
