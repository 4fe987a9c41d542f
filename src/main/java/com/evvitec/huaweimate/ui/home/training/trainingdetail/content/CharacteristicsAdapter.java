/*
 * Fills a list of course characteristics with one inflated row per model, read from a list the
 * adapter holds by reference. Each holder finds its two text views once, and binding writes the
 * model's name and value into them.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.content;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.CharacteristicsModel;

import java.util.List;

/**
 * One row per course characteristic: its name and value.
 */
public class CharacteristicsAdapter extends RecyclerView.Adapter<CharacteristicsAdapter.ViewHolder> {
    Context context;
    private List<CharacteristicsModel> characteristicsModelList;

    public CharacteristicsAdapter(Context context, List<CharacteristicsModel> characteristicsModelList) {
        this.context = context;
        this.characteristicsModelList = characteristicsModelList;
    }

    @Override
    public CharacteristicsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.characteristics_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null name or value shows as empty text in the TextView.
        holder.nameTextView.setText(characteristicsModelList.get(position).getName());
        holder.valueTextView.setText(characteristicsModelList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so after changing the list the caller must notify
        // the adapter before the rows update.
        return characteristicsModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView valueTextView;

        public ViewHolder(View v) {
            super(v);
            // These ids must exist in characteristics_layout; otherwise findViewById returns null
            // and binding would throw.
            nameTextView = v.findViewById(R.id.nameTextView);
            valueTextView = v.findViewById(R.id.valueTextView);
        }
    }
}
