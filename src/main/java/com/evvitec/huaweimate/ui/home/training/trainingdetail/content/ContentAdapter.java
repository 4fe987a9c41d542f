/*
 * Shows a course's content sections as rows, each with a title and its text. The sections are read
 * from a list that the adapter keeps by reference. Holders are made per inflated content_layout
 * row, and binding only copies the two strings of the model at that position.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.ContentsModel;

import java.util.List;

/**
 * One row per course content section: its title and text.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    Context context;
    private List<ContentsModel> contentsModelList;

    public ContentAdapter(Context context, List<ContentsModel> contentsModelList) {
        this.context = context;
        this.contentsModelList = contentsModelList;
    }

    @Override
    public ContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null title or content shows as empty text.
        holder.titleTextView.setText(contentsModelList.get(position).getTitle());
        holder.contentTextView.setText(contentsModelList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; changes to the list show only once the adapter is
        // notified.
        return contentsModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView contentTextView;

        public ViewHolder(View v) {
            super(v);
            // Found once when the holder is created; a layout without these ids leaves the fields
            // null and binding then throws.
            titleTextView = v.findViewById(R.id.titleTextView);
            contentTextView = v.findViewById(R.id.contentTextView);
        }
    }
}
