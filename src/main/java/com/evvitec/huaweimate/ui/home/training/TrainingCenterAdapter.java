/*
 * Builds course rows from a list that the adapter holds by reference, so the caller's later
 * changes show only after the adapter is notified. Each holder inflates its row once and looks up
 * its two text views once. Binding refills the text and replaces the row's click listener for the
 * new position.
 */
package com.evvitec.huaweimate.ui.home.training;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.TrainingCenterListModel;
import com.evvitec.huaweimate.ui.home.training.trainingdetail.TrainingDetailActivity;

import java.util.List;

/**
 * One row per course with its name and description. A tap opens TrainingDetailActivity with the
 * "COURSE_ID" and "COURSE_NAME" extras it reads.
 */
public class TrainingCenterAdapter extends RecyclerView.Adapter<TrainingCenterAdapter.ViewHolder> {
    /**
     * Used only to start the detail activity from a row tap, so it must be a context that can
     * start activities.
     */
    Context context;
    private List<TrainingCenterListModel> trainingCenterList;

    public TrainingCenterAdapter(Context context, List<TrainingCenterListModel> trainingCenterList) {
        this.context = context;
        this.trainingCenterList = trainingCenterList;
    }

    @Override
    public TrainingCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.training_center_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameTextView.setText(trainingCenterList.get(position).getName());
        holder.descriptionTextView.setText(trainingCenterList.get(position).getDescription());
        // The listener is set again on every bind because a recycled row arrives carrying the
        // listener of an earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainingDetailActivity.class);
                // Read from the list at tap time, so the id and name sent are whatever sits at
                // this index when the row is tapped.
                intent.putExtra("COURSE_ID", trainingCenterList.get(position).getCourse_id());
                intent.putExtra("COURSE_NAME", trainingCenterList.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would throw here.
        return trainingCenterList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView descriptionTextView;

        public ViewHolder(View v) {
            super(v);
            // Looked up once per holder so that binding avoids repeated findViewById calls.
            nameTextView = v.findViewById(R.id.nameTextView);
            descriptionTextView = v.findViewById(R.id.descriptionTextView);
        }
    }
}
