/*
 * Receives a list of posts through its arguments bundle and keeps it in postModelList during
 * onCreate. After binding its views in onCreateView, it either shows the error text or fills a
 * vertical RecyclerView through AllQuestionsAdapter. The list is read only when the fragment is
 * created, and nothing here refreshes it, so showing other posts takes a new instance from
 * newInstance.
 */
package com.evvitec.huaweimate.ui.home.discussionform.allquestions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.PostModel;

import java.util.ArrayList;

/**
 * "All posts" tab: every post of the plan, or the search hits, or a message when there are none.
 */
public class AllQuestionsFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.errorTextView)
    CustomFontTextView errorTextView;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;

    ArrayList<PostModel> postModelList;

    public AllQuestionsFragment() {
        // Required empty public constructor
    }

    /**
     * The posts are stored as a parcelable list in the arguments, so they are restored when the
     * fragment is re-created. A null or empty list later leads to the error view.
     */
    public static AllQuestionsFragment newInstance(ArrayList<PostModel> posts) {
        AllQuestionsFragment fragment = new AllQuestionsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, posts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set, and setUpRecyclerView treats that like an
            // empty list.
            postModelList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_questions, container, false);
        // Binding must happen before setUpRecyclerView, which immediately uses errorTextView and
        // recylerView.
        ButterKnife.bind(this, view);
        setUpRecyclerView();
        return view;
    }

    private void setUpRecyclerView() {
        // Example: an empty list shows only errorTextView and hides the recycler, while three
        // posts hide the error text and give all three to the adapter.
        if (postModelList == null || postModelList.size() == 0) {
            errorTextView.setVisibility(View.VISIBLE);
            recylerView.setVisibility(View.GONE);
        } else {
            errorTextView.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recylerView.setLayoutManager(layoutManager);
            AllQuestionsAdapter adapter = new AllQuestionsAdapter(getContext(), postModelList);
            recylerView.setAdapter(adapter);
        }
    }
}
