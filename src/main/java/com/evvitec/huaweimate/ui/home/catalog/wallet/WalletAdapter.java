/*
 * Shows a list of WalletResponse items as RecyclerView rows, each with a cover image loaded by
 * Picasso, a gift name and a points string. onCreateViewHolder inflates wallet_layout for a new
 * row and ViewHolder caches its three views, then onBindViewHolder fills them from the list entry
 * at the given position. The is_active value picks the points text color, and only rows whose
 * value is "1" open WalletDetailActivity with the item passed as a Parcelable extra named
 * EXTRA_WALLET.
 */
package com.evvitec.huaweimate.ui.home.catalog.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.WalletResponse;
import com.evvitec.huaweimate.ui.home.catalog.walletdetail.WalletDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {

    /**
     * Used for Picasso loading, color lookup and starting the detail activity.
     */
    Context context;
    /**
     * Held by reference, so getItemCount reads the current size of the caller's list on every
     * call.
     */
    private List<WalletResponse> rewardsResponseModelList;

    public WalletAdapter(Context context, List<WalletResponse> rewardsResponseModelList) {
        this.context = context;
        this.rewardsResponseModelList = rewardsResponseModelList;
    }


    /**
     * Inflates with the parent but attachToRoot false, so the row gets the parent's layout params
     * while RecyclerView itself attaches it.
     */
    @Override
    public WalletAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wallet_layout, parent, false);
        WalletAdapter.ViewHolder vh = new WalletAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(WalletAdapter.ViewHolder holder, final int position) {

        Picasso.with(context).load(rewardsResponseModelList.get(position).getFront_cover_url()).into(holder.imageView);

        holder.labelTextView.setText(rewardsResponseModelList.get(position).getGift_name());
        holder.codeTextView.setText(rewardsResponseModelList.get(position).getPoints_str());

        // Only "0" greys the points text; any other value, including one that is neither "0" nor
        // "1", gets the red color.
        if (rewardsResponseModelList.get(position).getIs_active().equals("0")) {
            holder.codeTextView.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
        } else {
            holder.codeTextView.setTextColor(ContextCompat.getColor(context, R.color.red_color));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "1" opens the detail screen; a tap on any other row does
                // nothing.
                if (rewardsResponseModelList.get(position).getIs_active().equals("1")) {
                    Intent intent = new Intent(context, WalletDetailActivity.class);
                    // The cast throws ClassCastException at tap time unless the runtime
                    // WalletResponse object implements Parcelable, and EXTRA_WALLET is the key the
                    // receiving activity must use to read it back.
                    intent.putExtra("EXTRA_WALLET", (Parcelable) rewardsResponseModelList.get(position));
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rewardsResponseModelList.size();
    }

    /**
     * Looks up the three row views once, so rebinding a recycled row skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView labelTextView;
        TextView codeTextView;


        public ViewHolder(View v) {
            super(v);

            imageView = v.findViewById(R.id.imageView);
            labelTextView = v.findViewById(R.id.labeleTextView);
            codeTextView = v.findViewById(R.id.codeTextView);

        }
    }
}
