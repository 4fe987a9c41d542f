/*
 * Feeds a RecyclerView with one row per user from a list of PodiumModel. onCreateViewHolder
 * inflates a row layout and caches its image and text views in a ViewHolder. onBindViewHolder
 * loads the user's low-resolution profile picture with Picasso, fills the name, workplace, points
 * and rank, and stripes the background. getItemCount reports the list size.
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
import com.evvitec.huaweimate.model.PodiumModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaderBoardUserAdapter extends RecyclerView.Adapter<LeaderBoardUserAdapter.ViewHolder> {

    List<PodiumModel> allUsersList ;
    Context context ;


    /**
     * Holds the row's views, looked up once when the holder is created, so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImageView ;
        TextView positionTextView ;
        TextView firstNameTextVew ;
        TextView cacTextView ;
        TextView pointsTextView ;

        public ViewHolder(View v) {
            super(v);

            profileImageView = v.findViewById(R.id.profileImageView);
            positionTextView = v.findViewById(R.id.positionTextView);
            firstNameTextVew = v.findViewById(R.id.firstNameTexView);
            cacTextView = v.findViewById(R.id.cacTexView);
            pointsTextView = v.findViewById(R.id.pointsTextVew);
        }
    }

    /**
     * The list is kept as given and must not be null, since getItemCount calls size() on it.
     */
    public LeaderBoardUserAdapter(Context context, List<PodiumModel> allUsersList) {

        this.context = context ;
        this.allUsersList = allUsersList ;
    }

    @Override
    public LeaderBoardUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leader_board_user_layout, parent, false);

        LeaderBoardUserAdapter.ViewHolder vh = new LeaderBoardUserAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(LeaderBoardUserAdapter.ViewHolder holder, int position) {

        // Picasso loads the image asynchronously. A later request for the same ImageView replaces
        // a pending one, so a quickly recycled row ends up with the picture of the user it was
        // last bound to.
        Picasso.with(context).
                load(allUsersList.get(position).getProfile_picture_low_res_url()).
                into(holder.profileImageView);

        holder.firstNameTextVew.setText(allUsersList.get(position).getFirst_name());
        holder.cacTextView.setText(allUsersList.get(position).getWorkplace_name());
        holder.pointsTextView.setText(allUsersList.get(position).getAccumulated_points());
        // The rank is position + 1, made a String so setText does not read it as a resource id;
        // position 0 shows "1".
        holder.positionTextView.setText(position + 1 + "");

        // Odd positions get item_view_color and even positions get white. Both branches set a
        // color so a recycled row never keeps the previous row's stripe.
        if (position % 2 != 0) {

            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_view_color));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override

    public int getItemCount() {

        // The count is the list size at the time of the call; the adapter is never notified of
        // changes to the list.
        return allUsersList.size();

    }
}
