/*
 * Feeds a RecyclerView with one row per MessageModel. Each new holder inflates inbox_layout, and
 * binding fills the holder's subject and date text from the list entry at that position. The list
 * is kept by reference, not copied, so getItemCount and bound rows read it as it stands at each
 * call.
 */
package com.evvitec.huaweimate.ui.home.dashborad;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.MessageModel;

import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.ViewHolder>{
    Context context;
    private List<MessageModel> messageModelList;
    /**
     * messageModelList must not be null, because getItemCount calls size on it.
     */
    public EmailAdapter(Context context,List<MessageModel> messageModelList) {
        this.context=context;
        this.messageModelList=messageModelList;
    }

    @Override
    public EmailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the parent only supplies layout params, and the
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes messageModelList directly, which keeps it in step with the size
        // returned by getItemCount.
        holder.subjectTextView.setText(messageModelList.get(position).getSubject());
        holder.dateTextView.setText(messageModelList.get(position).getDate_str());

    }

    @Override
    public int getItemCount() {
        return messageModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView subjectTextView;
        TextView dateTextView;

        /**
         * Both text views are looked up once per inflated row, so rebinding a recycled row reuses
         * them.
         */
        public ViewHolder(View v) {
            super(v);
            subjectTextView=v.findViewById(R.id.subjectTextview);
            dateTextView=v.findViewById(R.id.dateTextView);
        }

    }
}
