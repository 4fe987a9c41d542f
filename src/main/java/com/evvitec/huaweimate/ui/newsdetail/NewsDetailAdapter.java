/*
 * Lists news items one row each: a cover image loaded by Picasso from its URL, with the title and
 * content as text. Rows are inflated from news_detail_item and their views are cached in
 * ViewHolder, so binding only fills them in. The list is read by reference for both binding and
 * counting.
 */
package com.evvitec.huaweimate.ui.newsdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.NewsResponseModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each announcement's cover, title and content as one news_detail_item row.
 */
public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    /**
     * Passed to Picasso, which takes a context to reach its shared instance.
     */
    Context context;
    private List<NewsResponseModel> newsList;

    public NewsDetailAdapter(Context context, List<NewsResponseModel> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public NewsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_detail_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Picasso loads the image off the main thread and sets it when ready; loading into a
        // recycled row's view replaces the earlier request for that view, so fast scrolling does
        // not leave a stale cover.
        Picasso.with(context).load(newsList.get(position).getCover_url()).into(holder.coverImageView);
        holder.titleTextView.setText(newsList.get(position).getTitle());
        holder.contentTextView.setText(newsList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // The list is used as given, and its size sets the row count.
        return newsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per row in the constructor and reused on every bind.
         */
        ImageView coverImageView;
        TextView titleTextView;
        TextView contentTextView;

        public ViewHolder(View v) {
            super(v);
            coverImageView = v.findViewById(R.id.coverImageView);
            titleTextView = v.findViewById(R.id.titleTextView);
            contentTextView = v.findViewById(R.id.contentTextView);
        }
    }
}
