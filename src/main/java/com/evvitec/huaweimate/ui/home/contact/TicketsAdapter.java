/*
 * Shows a list of support tickets in a RecyclerView, one row per list element. Each row displays
 * the ticket's date, type and status, and a tap on its receipt view opens TicketDetailActivity for
 * that ticket. The list is stored as passed, and getItemCount reads its size on every call.
 */
package com.evvitec.huaweimate.ui.home.contact;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.SupportTicketModel;
import com.evvitec.huaweimate.ui.home.contact.ticketdetail.TicketDetailActivity;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {

    Context context;
    /**
     * Indexed by adapter position in onBindViewHolder and in the click listener, so its order is
     * the on-screen order.
     */
    private List<SupportTicketModel> supportTicketModelList;

    public TicketsAdapter(Context context, List<SupportTicketModel> supportTicketModelList) {
        this.context = context;
        this.supportTicketModelList = supportTicketModelList;
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the row itself. The holder
     * then looks up the row's views once.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tickets_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each of the three texts is read from the same list element, so a row always shows a
        // single ticket.
        holder.creationDateTextView.setText(supportTicketModelList.get(position).getRequest_date_str());
        holder.themeTextView.setText(supportTicketModelList.get(position).getType_str());
        holder.statusTextView.setText(supportTicketModelList.get(position).getStatus_str());

        // The listener is set on every bind because holders are recycled and may have shown
        // another ticket. Binding position 2 makes a tap send the third ticket's id under the
        // TICKET_ID extra.
        holder.receiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TicketDetailActivity.class);
                intent.putExtra("TICKET_ID", supportTicketModelList.get(position).getTicket_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return supportTicketModelList.size();
    }

    /**
     * Caches the four row views found by id, so a bind sets text without searching the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView creationDateTextView;
        TextView themeTextView;
        TextView statusTextView;
        TextView receiptTextView;

        public ViewHolder(View v) {
            super(v);
            creationDateTextView = v.findViewById(R.id.creationDateTextView);
            themeTextView = v.findViewById(R.id.themeTexView);
            statusTextView = v.findViewById(R.id.statusTextView);
            receiptTextView = v.findViewById(R.id.receiptTextView);
        }
    }
}
