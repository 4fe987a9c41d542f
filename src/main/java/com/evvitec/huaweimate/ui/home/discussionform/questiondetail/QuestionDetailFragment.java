/*
 * Takes a post id from its arguments, fetches that post over the network when the view is created,
 * and fills the title, content and replies list from the response. A request starts only when the
 * network check passes; otherwise a toast is shown and the views keep their inflated state. While
 * a request runs, the root layout is hidden behind the progress bar, and both callback outcomes
 * show it again. onActivityResult repeats the same fetch, so the whole screen is rebuilt.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.DetailedPostResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.RepliesModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.discussionform.reply.ReplyActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.util.List;

/**
 * Shows one post with its replies, and opens ReplyActivity to answer it. The post is fetched
 * again when the reply screen closes, so a new reply shows in the list.
 */
public class QuestionDetailFragment extends Fragment {
    /**
     * Argument key written by newInstance and read by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.titleTextView)
    CustomFontTextView titleTextView;
    @BindView(R.id.contentTextView)
    CustomFontTextView contentTextView;
    @BindView(R.id.repliesRecyclerView)
    RecyclerView repliesRecyclerView;
    @BindView(R.id.replyTextView)
    CustomFontTextView replyTextView;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null when no arguments were supplied; it is then passed unchanged to the fetch and to
     * ReplyActivity.
     */
    String postId;
    /**
     * Request code that links onActivityResult to the reply screen; results with any other code
     * are ignored.
     */
    int REPLY_ACTIVITY_CODE = 2;

    public QuestionDetailFragment() {
        // Required empty public constructor
    }

    public static QuestionDetailFragment newInstance(String postId) {
        QuestionDetailFragment fragment = new QuestionDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_detail, container, false);
        ButterKnife.bind(this, view);
        // The fetch starts on every view creation, so coming back to this fragment from the back
        // stack loads the post again.
        getParticularPost();
        return view;
    }

    private void getParticularPost() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // rootLayout is hidden before the call, so stale or half-filled content does not show
            // while loading.
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getParticularPost(postId,
                    new ResponseCallback<GenericResponse<DetailedPostResponseModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<DetailedPostResponseModel> response) {
                            hideProgressBar();
                            // Only a status equal to Constants.RESPONSE_OK counts as success; any
                            // other status shows the response's message in a toast.
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                // setUpData needs the host activity and the bound views, so it
                                // runs only while the fragment is still added.
                                if (isAdded()) {
                                    setUpData(response.getData());
                                }
                            } else {
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // On failure only the loading state is cleared; whatever content was
                            // already shown stays in place.
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also pushes the title to the host activity, which must be a QuestionDetailActivity for the
     * cast to succeed.
     */
    private void setUpData(DetailedPostResponseModel data) {
        ((QuestionDetailActivity) getActivity()).updateTitle(data.getTitle());
        titleTextView.setText(data.getTitle());
        contentTextView.setText(data.getContent());
        setUpRepliesRecyclerView(data.getReplies());
    }

    /**
     * A new layout manager and adapter are made on each load and replace the previous ones, so a
     * reload shows the fresh replies.
     */
    private void setUpRepliesRecyclerView(List<RepliesModel> replies) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        repliesRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not scroll by itself when it sits inside
        // another scrolling container.
        repliesRecyclerView.setNestedScrollingEnabled(false);
        // The fragment's progress bar is passed in too, so any visibility change the adapter makes
        // also affects the loading state that showProgressBar and hideProgressBar manage.
        RepliesAdapter repliesAdapter = new RepliesAdapter(getContext(), replies, progressBar);
        repliesRecyclerView.setAdapter(repliesAdapter);
    }

    @OnClick(R.id.replyTextView)
    public void onClick() {
        Intent intent = new Intent(getContext(), ReplyActivity.class);
        // The post id travels under the key EXTRA_POST_ID, and ReplyActivity has to read it with
        // that same key.
        intent.putExtra("EXTRA_POST_ID", postId);
        // Started from the fragment, not the activity, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, REPLY_ACTIVITY_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ReplyActivity sets no result, so the post is reloaded whenever it closes.
        if (requestCode == REPLY_ACTIVITY_CODE) {
            getParticularPost();
        }
    }

    /**
     * Loading state: content hidden, spinner shown. hideProgressBar does the exact opposite and is
     * called in both onResponse and onFailure.
     */
    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
