/*
 * Binds attachment models to a RecyclerView list of file names. Tapping a row starts
 * AttachmetDetailActivity with the attachment's full URL and file name as string extras. That
 * screen reads them back under the same keys, "ATTACHMENT_URL" and "ATTACHMENT_NAME". The context
 * passed in is used to start that activity.
 */
package com.evvitec.huaweimate.ui.home.mail.maildetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.AttachmentsModel;

import java.util.List;

/**
 * One row per mail attachment, showing its file name. A tap opens the attachment in
 * AttachmetDetailActivity.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    Context context;
    private List<AttachmentsModel> attachmentsModelList;

    public AttachmentAdapter(Context context, List<AttachmentsModel> attachmentsModelList) {
        this.context = context;
        this.attachmentsModelList = attachmentsModelList;
    }

    @Override
    public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the file name is shown. The URL is read from the model when the row is tapped.
        holder.fileNameTextView.setText(attachmentsModelList.get(position).getFile_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttachmetDetailActivity.class);
                // The list is read again at tap time with the position captured at bind time, so
                // the row opens whatever item sits at that index when it is clicked.
                intent.putExtra("ATTACHMENT_URL", attachmentsModelList.get(position).getFull_url());
                // These key strings must match the ones AttachmetDetailActivity reads, or the
                // screen gets null for its title or URL.
                intent.putExtra("ATTACHMENT_NAME", attachmentsModelList.get(position).getFile_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachmentsModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameTextView;

        public ViewHolder(View v) {
            super(v);
            // Cached once per inflated row so binding only sets text.
            fileNameTextView = v.findViewById(R.id.fileNameTextView);
        }
    }
}
