/*
 * Feeds a list of ActionsModel entries to a RecyclerView, one row per entry, showing date,
 * concept, description and obtained points as text. The ViewHolder looks up its four TextViews
 * once, when a row view is inflated. onBindViewHolder reuses those references to refill recycled
 * rows and alternates the row background. The list is stored as given, not copied, so the rows
 * show whatever the caller's list holds.
 */
package com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.validatedpoints;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.ActionsModel;

import java.util.List;

public class ValidatedPointsAdapter extends RecyclerView.Adapter<ValidatedPointsAdapter.ViewHolder> {

    /**
     * Used only to resolve the row background colors in onBindViewHolder.
     */
    Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<ActionsModel> actionsModelList;


    public ValidatedPointsAdapter(Context context, List<ActionsModel> actionsModelList) {
        this.context = context;
        this.actionsModelList = actionsModelList;
    }
    // Create new views (invoked by the layout manager)
    @Override
    public ValidatedPointsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.validated_layout, parent, false);
        ValidatedPointsAdapter.ViewHolder vh = new ValidatedPointsAdapter.ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both background colors are set explicitly because a recycled row keeps its previous
        // color. For example, position 3 gets item_view_color and position 4 gets white.
        holder.dateTextView.setText(actionsModelList.get(position).getDate_str());
        holder.conceptTextView.setText(actionsModelList.get(position).getConcept());
        holder.descriptionTextView.setText(actionsModelList.get(position).getDescription());
        holder.pointsObtainedTextView.setText(actionsModelList.get(position).getObtained_points_str());
        //to set odd position color
        if(position%2!=0)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.item_view_color));
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return actionsModelList.size();
    }
    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTextView;
        TextView conceptTextView;
        TextView descriptionTextView;
        TextView pointsObtainedTextView;


        /**
         * The lookups run once per inflated row, so binding a recycled row needs no findViewById.
         */
        public ViewHolder(View v) {
            super(v);
            dateTextView = v.findViewById(R.id.dateTextView);
            conceptTextView = v.findViewById(R.id.conceptTextView);
            descriptionTextView = v.findViewById(R.id.descriptionTextView);
            pointsObtainedTextView = v.findViewById(R.id.pointsObatainedTextView);
        }
    }
}
