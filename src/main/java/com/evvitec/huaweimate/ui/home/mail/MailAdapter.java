/*
 * Binds a list of mail models to RecyclerView rows. Each row shows the sender name, subject,
 * snippet and relative date, plus an unread mark and a favourite star driven by string flags. The
 * adapter keeps the list reference it was given, so the row count follows that list's current
 * size. Tapping a row pushes a MailDetailFragment for that row's model onto HomeActivity.
 */
package com.evvitec.huaweimate.ui.home.mail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.MailModel;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.ui.home.mail.maildetail.MailDetailFragment;

import java.util.List;

/**
 * One row per mail: sender, subject, snippet and date, with a mark on unread mails and a star on
 * favourites. A tap opens the mail's detail over the list.
 */
public class MailAdapter extends RecyclerView.Adapter<MailAdapter.ViewHolder> {
    /**
     * Must be a HomeActivity, because the row click casts it to one; any other context throws
     * ClassCastException on the first tap.
     */
    Context context;
    /**
     * Its size is the item count, so any change to it must be followed by a notify call for the
     * rows to update.
     */
    private List<MailModel> mailModelList;

    public MailAdapter(Context context, List<MailModel> mailModelList) {
        this.context = context;
        this.mailModelList = mailModelList;
    }

    @Override
    public MailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the click listener opens the mail that was bound to this row, not
        // whatever is at the position later.
        final MailModel model = mailModelList.get(position);
        holder.fromTextView.setText(model.getFrom_name());
        holder.subjectTextView.setText(model.getSubject());
        holder.snippetTextView.setText(model.getSnippet());
        holder.dateTextView.setText(model.getRelative_date_str());
        // Only "1" counts as read or favourite, as in the detail screen.
        holder.unreadView.setVisibility("1".equals(model.getIs_read()) ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the view's space. A null or "0" flag hides the star and
        // a "1" shows it, without shifting the row's layout.
        holder.favoriteImageView.setVisibility("1".equals(model.getIs_favourite()) ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast is where the HomeActivity requirement on the context comes from.
                HomeActivity homeActivity = (HomeActivity) context;
                // The email string is passed alongside the fragment as its title.
                homeActivity.addFragment(MailDetailFragment.newInstance(model), context.getString(R.string.email));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mailModelList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row only sets
     * values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fromTextView;
        TextView subjectTextView;
        TextView snippetTextView;
        TextView dateTextView;
        View unreadView;
        ImageView favoriteImageView;

        public ViewHolder(View v) {
            super(v);
            fromTextView = v.findViewById(R.id.fromTextView);
            subjectTextView = v.findViewById(R.id.subjectTextView);
            snippetTextView = v.findViewById(R.id.snippetTextView);
            dateTextView = v.findViewById(R.id.dateTextView);
            unreadView = v.findViewById(R.id.unreadView);
            favoriteImageView = v.findViewById(R.id.favoriteImageView);
        }
    }
}
