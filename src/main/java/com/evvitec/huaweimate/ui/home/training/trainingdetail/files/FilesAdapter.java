/*
 * Lists the files of a course in a RecyclerView. Each row shows an icon loaded with Picasso, the
 * file name and a size string. Tapping a row opens AttachmetDetailActivity with that file's full
 * URL and name. The rows come from the list given to the constructor, and the item count is that
 * list's size.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.files;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.FilesModel;
import com.evvitec.huaweimate.ui.home.mail.maildetail.AttachmetDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {

    /**
     * Looks up the three child views once per inflated row, so that binding a recycled row only
     * sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView fileNameTextView;
        TextView sizeTextView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            fileNameTextView = v.findViewById(R.id.fileNameTextView);
            sizeTextView = v.findViewById(R.id.sizeTextView);
        }
    }

    Context context;
    /**
     * The adapter keeps the caller's list, so rows reflect its contents as of the last bind.
     */
    ArrayList<FilesModel> filesModelArrayList;

    public FilesAdapter(Context context, ArrayList<FilesModel> filesModelArrayList) {
        this.context = context;
        this.filesModelArrayList = filesModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.files_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The icon loads asynchronously; Picasso replaces any earlier request still pending for
        // the same recycled imageView.
        Picasso.with(context).load(filesModelArrayList.get(position).getIcon_url()).into(holder.imageView);
        holder.fileNameTextView.setText(filesModelArrayList.get(position).getFile_name());
        holder.sizeTextView.setText(filesModelArrayList.get(position).getSize_str());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is passed along with the URL, so the detail screen receives both
                // without needing the list.
                Intent intent=new Intent(context, AttachmetDetailActivity.class);
                intent.putExtra("ATTACHMENT_URL",filesModelArrayList.get(position).getFull_url());
                intent.putExtra("ATTACHMENT_NAME",filesModelArrayList.get(position).getFile_name());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return filesModelArrayList.size();
    }
}
