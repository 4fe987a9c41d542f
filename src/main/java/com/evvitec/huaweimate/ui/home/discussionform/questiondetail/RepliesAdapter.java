/*
 * Renders the replies of one post. Each row shows a score, the text, a signature, and either a
 * solution tick or a mark-as-solution link. The up arrow, the down arrow and the mark link send
 * `VoteRequestModel` requests through `NetworkAdapter` with the reply id and the stored uuid. On
 * success each request changes only that row's views and leaves `repliesModelList` as it is. One
 * progress bar supplied by the owner is shared by every request from every row, and a missing
 * network shows a message without sending anything.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.RepliesModel;
import com.evvitec.huaweimate.model.VoteRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

public class RepliesAdapter extends RecyclerView.Adapter<RepliesAdapter.ViewHolder> {
    /**
     * Used for connectivity checks, preference reads, strings and toasts.
     */
    Context context;
    /**
     * Shown when any request is sent and hidden when any response or failure arrives.
     */
    ProgressBar progressBar;
    /**
     * The rows read from this list, including the score that the vote handlers start from.
     */
    private List<RepliesModel> repliesModelList;

    /**
     * The progress bar belongs to the screen that owns the list; this adapter only toggles its
     * visibility.
     */
    public RepliesAdapter(Context context, List<RepliesModel> repliesModelList, ProgressBar progressBar) {
        this.context = context;
        this.repliesModelList = repliesModelList;
        this.progressBar = progressBar;
    }

    @Override
    public RepliesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.replies_layout,
                parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.countTextView.setText(repliesModelList.get(position).getScore_str());
        holder.replyTexView.setText(repliesModelList.get(position).getContent());
        holder.signatrueTextView.setText(repliesModelList.get(position).getSignature());

        // Only the exact string "1" marks a solution; any other value shows the link, so every row
        // shows exactly one of the tick and the link.
        if (repliesModelList.get(position).getIs_solution().equals("1")) {
            holder.tickImageView.setVisibility(View.VISIBLE);
            holder.markAsSolutionTextView.setVisibility(View.GONE);
        } else {
            holder.tickImageView.setVisibility(View.GONE);
            holder.markAsSolutionTextView.setVisibility(View.VISIBLE);
        }

        holder.markAsSolutionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // `position` and `holder` are captured per bind, so each arrow acts on the row it was
        // bound to. The uuid is read from preferences at click time, not at bind time.
        holder.upArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpVote(repliesModelList.get(position).getReply_id(),
                        PreferenceUtil.getStringFromPref(context, Constants.PREFERENCE_UUID),
                        position, holder.countTextView);
            }
        });

        holder.downArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDownVote(repliesModelList.get(position).getReply_id(),
                        PreferenceUtil.getStringFromPref(context, Constants.PREFERENCE_UUID),
                        position, holder.countTextView);
            }
        });

        holder.markAsSolutionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markAsSolution(repliesModelList.get(position).getReply_id(),
                        PreferenceUtil.getStringFromPref(context, Constants.PREFERENCE_UUID),
                        holder.markAsSolutionTextView, holder.tickImageView);
            }
        });
    }

    /**
     * Sends the reply id and uuid; on success it hides the link and shows the tick in the views
     * passed in, without reloading the list.
     */
    private void markAsSolution(String reply_id, String uuid, final TextView markAsSolutionTextView, final ImageView tickImageView) {
        if (InternetAvailability.isNetworkAvailable(context)) {
            showProgressBar();
            VoteRequestModel voteRequestModel = new VoteRequestModel();
            voteRequestModel.setReply_id(reply_id);
            voteRequestModel.setUuid(uuid);

            NetworkAdapter.getInstance(context).markAsSolution(voteRequestModel, new ResponseCallback<GenericResponse>(context) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        markAsSolutionTextView.setVisibility(View.GONE);
                        tickImageView.setVisibility(View.VISIBLE);
                    } else {
                        // Any status other than `RESPONSE_OK` shows the already-has-solution text
                        // and ignores the server's message.
                        Toast.makeText(context, context.getString(R.string.this_post_already_has_solution), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(context, context.getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the new score as the stored score plus one. For example "4" becomes 5 and shows "+ 5",
     * "-1" becomes 0 and shows "0", and "-3" becomes -2 and shows "+ -2".
     */
    private void doUpVote(String reply_id, String uuid, final int position, final TextView countTextView) {
        if (InternetAvailability.isNetworkAvailable(context)) {
            showProgressBar();
            VoteRequestModel voteRequestModel = new VoteRequestModel();
            voteRequestModel.setReply_id(reply_id);
            voteRequestModel.setUuid(uuid);

            NetworkAdapter.getInstance(context).upVote(voteRequestModel, new ResponseCallback<GenericResponse>(context) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();

                        // The score is read from the list, which this method never changes, so the
                        // text is always derived from the bound score and not from what is on
                        // screen. A score that is not a whole number makes `parseInt` throw.
                        int count = Integer.parseInt(repliesModelList.get(position).getScore()) + 1;
                        if (count == 0) {
                            countTextView.setText("0");
                        } else {
                            countTextView.setText("+ " + count);
                        }
                    } else {
                        // Any status other than `RESPONSE_OK` is reported as an earlier vote on
                        // this post.
                        Toast.makeText(context, context.getString(R.string.user_has_already_voted_this_post), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(context, context.getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the new score as the stored score minus one, prefixed by a space. For example "3"
     * becomes 2 and shows " 2", "1" becomes 0 and shows "0", and "-2" becomes -3 and shows " -3".
     */
    private void doDownVote(String reply_id, String uuid, final int position, final TextView countTextView) {
        if (InternetAvailability.isNetworkAvailable(context)) {
            showProgressBar();
            VoteRequestModel voteRequestModel = new VoteRequestModel();
            voteRequestModel.setReply_id(reply_id);
            voteRequestModel.setUuid(uuid);

            NetworkAdapter.getInstance(context).downVote(voteRequestModel, new ResponseCallback<GenericResponse>(context) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();

                        // As in the up vote, the base is the unchanged score from the list, and a
                        // score that is not a whole number throws.
                        int count = Integer.parseInt(repliesModelList.get(position).getScore()) - 1;
                        if (count == 0) {
                            countTextView.setText("0");
                        } else {
                            countTextView.setText(" " + count);
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.user_has_already_voted_this_post), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(context, context.getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests from different rows share this bar, so it is hidden by whichever response or
     * failure comes first.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return repliesModelList.size();
    }

    /**
     * Looks up the seven row views once per holder, so each bind only sets text, visibility and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView countTextView;
        TextView replyTexView;
        TextView signatrueTextView;
        TextView markAsSolutionTextView;
        ImageView tickImageView;
        ImageView upArrowImageView;
        ImageView downArrowImageView;

        public ViewHolder(View v) {
            super(v);
            countTextView = v.findViewById(R.id.countTextView);
            replyTexView = v.findViewById(R.id.replyTextView);
            signatrueTextView = v.findViewById(R.id.signatureTextView);
            markAsSolutionTextView = v.findViewById(R.id.markAsSolutionTextView);
            tickImageView = v.findViewById(R.id.tickImageView);
            upArrowImageView = v.findViewById(R.id.upArrowImageView);
            downArrowImageView = v.findViewById(R.id.downArrowImageView);
        }
    }
}
