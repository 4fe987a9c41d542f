/*
 * Feeds a RecyclerView with one row per catalog entry, showing the gift's cover, name and brand.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its three views once, so
 * onBindViewHolder only sets content. The click listener set during binding starts the detail
 * screen and passes the whole entry as a Parcelable extra. The list is used as given and never
 * copied.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.CatalogResponseModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One store_layout row per gift. A tap opens StoreDetailActivity with the entry under "GIFTS".
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    /**
     * Used both by Picasso and to start the activity, so it has to be able to launch activities;
     * the fragment passes its activity here.
     */
    Context context;
    private List<CatalogResponseModel> catalogResponseModelList;

    public StoreAdapter(Context context, List<CatalogResponseModel> catalogResponseModelList) {
        this.context = context;
        this.catalogResponseModelList = catalogResponseModelList;
    }

    @Override
    public StoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_layout, parent, false);
        StoreAdapter.ViewHolder vh = new StoreAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(StoreAdapter.ViewHolder holder, final int position) {
        // Picasso fetches the cover from its URL and sets it on the row's image view when it
        // arrives.
        Picasso.with(context).load(catalogResponseModelList.get(position).getGift().getFront_cover_url()).into(holder.imageView);
        holder.giftNameTextView.setText(catalogResponseModelList.get(position).getGift().getGift_name());
        holder.brandTextView.setText(catalogResponseModelList.get(position).getGift().getBrand());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StoreDetailActivity.class);
                // The cast needs CatalogResponseModel to implement Parcelable; if it does not, the
                // tap throws ClassCastException.
                intent.putExtra("GIFTS", (Parcelable) catalogResponseModelList.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return catalogResponseModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView giftNameTextView;
        TextView brandTextView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            giftNameTextView = v.findViewById(R.id.giftNameTextView);
            brandTextView = v.findViewById(R.id.brandTextView);
        }
    }
}
