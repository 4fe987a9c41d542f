/*
 * Feeds a RecyclerView with one row per store from a list of StorePodiumModel. onCreateViewHolder
 * inflates a row layout and caches its four text views in a ViewHolder. onBindViewHolder fills
 * those views from the list item at the bound position and stripes the row background.
 * getItemCount reports the list size. The list is held as passed in and is not copied.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.StorePodiumModel;

import java.util.List;

public class LeaderBoardStoreAdapter extends RecyclerView.Adapter<LeaderBoardStoreAdapter.ViewHolder> {

     List<StorePodiumModel> allStoreList ;
     Context context ;

    /**
     * Looks up each row's views once when the holder is created, so binding a recycled row skips
     * the findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView positionTextView ;
        TextView pointsForAdvisorTextView ;
        TextView cacTextView ;
        TextView pointsTextView ;

        public ViewHolder(View v) {
            super(v);

            positionTextView = v.findViewById(R.id.positionTextView);
            pointsForAdvisorTextView = v.findViewById(R.id.pointsForAdvisorTextView);
            cacTextView = v.findViewById(R.id.cacTexView);
            pointsTextView = v.findViewById(R.id.pointsTextVew);
        }
    }

    /**
     * The list must not be null, because getItemCount calls size() on it.
     */
    public LeaderBoardStoreAdapter(Context context, List<StorePodiumModel> allStoreList) {

        this.context = context ;
        this.allStoreList = allStoreList ;
    }

    @Override
    public LeaderBoardStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leader_board_store_layout, parent, false);

        LeaderBoardStoreAdapter.ViewHolder vh = new LeaderBoardStoreAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(LeaderBoardStoreAdapter.ViewHolder holder, int position) {

        holder.pointsForAdvisorTextView.setText(allStoreList.get(position).getPoints_per_salesman());
        holder.cacTextView.setText(allStoreList.get(position).getWorkplace_name());
        holder.pointsTextView.setText(allStoreList.get(position).getAccumulated_points());
        // The rank shown is position + 1, so the first row reads 1. Appending "" turns the int
        // into a String; otherwise setText(int) would treat the number as a resource id.
        holder.positionTextView.setText(position + 1 + "");

        // Odd positions (1, 3, 5, shown as ranks 2, 4, 6) get item_view_color and even positions
        // get white. Both branches set a color because a recycled row keeps the last background it
        // was given.
        if (position % 2 != 0) {

            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_view_color));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override

    public int getItemCount() {

        return allStoreList.size();

    }
}
