/*
 * Turns a list of monthly sale details into rows that show month, year and total points, on
 * alternating background colours. A tap on a row puts that month's actions into an Intent under
 * EXTRA_ACTIONS and starts ValidatedPointsDetailActivity with the adapter's context. The list is
 * kept by reference, so the row count follows its current size.
 */
package com.evvitec.huaweimate.ui.mypoints.pointstobevalidated;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.UserRegisteredSaleDetailModel;
import com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.validatedpoints.ValidatedPointsDetailActivity;

import java.util.List;

/**
 * One row per month of registered sales with its points to be validated. A tap opens
 * ValidatedPointsDetailActivity with that month's actions.
 */
public class PointsToBeValidatedAdapter extends RecyclerView.Adapter<PointsToBeValidatedAdapter.ViewHolder> {

    /**
     * Used both for colours and to start the detail activity; MyPointsFragment passes its activity
     * here.
     */
    Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size on every call.
     */
    private List<UserRegisteredSaleDetailModel> userRegisteredSaleDetailModelList;

    public PointsToBeValidatedAdapter(Context context, List<UserRegisteredSaleDetailModel> userRegisteredSaleDetailModelList) {
        this.context = context;
        this.userRegisteredSaleDetailModelList = userRegisteredSaleDetailModelList;
    }

    @Override
    public PointsToBeValidatedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the parent's context, not the stored one, so they take the
        // parent's theme.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.points_to_be_validated_layout, parent, false);
        PointsToBeValidatedAdapter.ViewHolder vh = new PointsToBeValidatedAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(PointsToBeValidatedAdapter.ViewHolder holder, final int position) {
        // Month and year are joined with one space; for example, a month "Enero" and year 2019
        // give "Enero 2019".
        holder.monthTextView.setText(userRegisteredSaleDetailModelList.get(position).getMonth() + " " + userRegisteredSaleDetailModelList.get(position).getYear());
        // Below, odd positions 1, 3, 5 get item_view_color and even ones get white; both branches
        // set a colour because a recycled row would otherwise keep the colour of its previous
        // position.
        holder.pointsTextView.setText(userRegisteredSaleDetailModelList.get(position).getTotal_points());
        //to set odd position color
        if (position % 2 != 0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_view_color));
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Each bind sets a new listener that replaces the old one on the recycled row, so a tap
        // opens the month at the position bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ValidatedPointsDetailActivity.class);
                // getActions must return an ArrayList of Parcelables for this extra, and the
                // detail activity has to read it under the same key.
                intent.putParcelableArrayListExtra("EXTRA_ACTIONS", userRegisteredSaleDetailModelList.get(position).getActions());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userRegisteredSaleDetailModelList.size();
    }

    /**
     * Views are looked up once per row here rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView monthTextView;
        TextView pointsTextView;

        public ViewHolder(View v) {
            super(v);
            monthTextView = v.findViewById(R.id.monthTextView);
            // The points view id is spelled pointsTextVew, matching the layout.
            pointsTextView = v.findViewById(R.id.pointsTextVew);
        }
    }
}
