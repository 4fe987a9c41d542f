package com.evvitec.huaweimate.ui.home.quickguide.devices;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.DevicesModel;

import java.util.List;

/**
 * Shows one row per DevicesModel. The list is kept as passed in, so changes made to it elsewhere
 * show up after a notify call.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    List<DevicesModel> devicesModelList;
    Context context;

    public DeviceAdapter(Context context, List<DevicesModel> devicesModelList) {
        this.context = context;
        this.devicesModelList = devicesModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_layout, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.deviceTextView.setText(devicesModelList.get(position).getName());
        holder.minimumSaleTextView.setText(devicesModelList.get(position).getMinimum_sales());
        holder.pointsTextView.setText(devicesModelList.get(position).getPoints_reward());

        // Odd positions get item_view_color and even ones white, which alternates the rows. Both
        // branches set a colour so a recycled holder never keeps the previous row's background.
        if (position % 2 != 0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_view_color));
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return devicesModelList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView deviceTextView;
        TextView minimumSaleTextView;
        TextView pointsTextView;
        LinearLayout itemView;

        public ViewHolder(View v) {
            super(v);
            deviceTextView = v.findViewById(R.id.deviceTextView);
            minimumSaleTextView = v.findViewById(R.id.minimumSaleTextView);
            // The points view's id, pointsForSoldEquipmentsTextView, does not match this field's
            // name.
            pointsTextView = v.findViewById(R.id.pointsForSoldEquipmentsTextView);
            itemView = v.findViewById(R.id.itemView);
        }
    }


}
