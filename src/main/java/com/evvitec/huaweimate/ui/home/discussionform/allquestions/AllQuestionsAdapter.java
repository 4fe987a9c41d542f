/*
 * Fills a RecyclerView with discussion posts from a list held by reference. Each row shows a
 * title, a content preview and a replies string. Tapping the row's see-post view opens
 * `QuestionDetailActivity` and passes the post id under "EXTRA_POST_ID", the key that activity
 * reads back.
 */
package com.evvitec.huaweimate.ui.home.discussionform.allquestions;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.PostModel;
import com.evvitec.huaweimate.ui.home.discussionform.questiondetail.QuestionDetailActivity;

import java.util.List;

public class AllQuestionsAdapter extends RecyclerView.Adapter<AllQuestionsAdapter.ViewHolder> {
    /**
     * Used to start the detail activity, so it must be able to launch activities.
     */
    Context context;
    /**
     * Stored as given, not copied, so later changes by the owner appear here only after the owner
     * notifies the adapter.
     */
    private List<PostModel> postsModelList;

    public AllQuestionsAdapter(Context context, List<PostModel> postsModelList) {
        this.context = context;
        this.postsModelList = postsModelList;
    }

    @Override
    public AllQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_layout,
                parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleTextView.setText(postsModelList.get(position).getTitle());
        holder.bodyTextView.setText(postsModelList.get(position).getContent_preview());
        holder.noOfVotesTextView.setText(postsModelList.get(position).getReplies_str());

        // A new listener is set on every bind, so a recycled holder always opens the post of the
        // row it now shows.
        holder.seePostTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionDetailActivity.class);
                intent.putExtra("EXTRA_POST_ID", postsModelList.get(position).getPost_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return postsModelList.size();
    }

    /**
     * Looks up the row's views once when the holder is made, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView seePostTextView;
        TextView bodyTextView;
        TextView noOfVotesTextView;

        public ViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            seePostTextView = v.findViewById(R.id.seePostTextView);
            bodyTextView = v.findViewById(R.id.bodyTextView);
            noOfVotesTextView = v.findViewById(R.id.noOfVotesTextView);
        }
    }
}
