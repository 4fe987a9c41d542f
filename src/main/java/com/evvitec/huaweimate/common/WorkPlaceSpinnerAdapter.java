/*
 * Turns a list of workplaces into Spinner rows that show each workplace's name. getView and
 * getDropDownView both return rows from one builder, so selected and listed items look alike. The
 * list goes to ArrayAdapter, which serves entries through getItem.
 */
package com.evvitec.huaweimate.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvitec.huaweimate.model.WorkPlaceModel;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each workplace's name, one row per item of the given list, in the given row layout.
 */
public class WorkPlaceSpinnerAdapter extends ArrayAdapter<WorkPlaceModel> {
    /**
     * Held from construction so new rows need no fresh inflater lookup.
     */
    private final LayoutInflater inflater;
    private final int resource;

    public WorkPlaceSpinnerAdapter(Context context, int resource, ArrayList<WorkPlaceModel> items, Resources res) {
        super(context, resource, items);
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        // The row layout's root has to be a TextView, because the recycled or freshly inflated
        // view is cast to it. A recycled row keeps its view and gets new text.
        TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(resource, parent, false));
        // Each entry must be non-null, because getWorkplace_name is called on it.
        row.setText(getItem(position).getWorkplace_name());
        return row;
    }
}
