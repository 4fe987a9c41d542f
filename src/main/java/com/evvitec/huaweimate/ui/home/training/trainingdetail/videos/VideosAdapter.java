/*
 * Lists a course's videos, one row per VideosModel, each row showing a title and a description.
 * Holders look up their text views once when a videos_layout row is inflated, and binding only
 * sets text; the rows have no click handling.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.videos;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.VideosModel;

import java.util.ArrayList;

/**
 * One row per video with its title and description.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, so changes to the caller's list show only after the adapter is notified.
     */
    ArrayList<VideosModel> videosModelArrayList;

    public VideosAdapter(Context context, ArrayList<VideosModel> videosModelArrayList) {
        this.context = context;
        this.videosModelArrayList = videosModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleTextView.setText(videosModelArrayList.get(position).getTitle());
        // A null title or description shows as empty text.
        holder.descriptionTextView.setText(videosModelArrayList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list would throw here; VideosFragment builds this adapter only when its list is
        // non-null.
        return videosModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView descriptionTextView;

        public ViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            descriptionTextView = v.findViewById(R.id.descriptionTextView);
        }
    }
}
