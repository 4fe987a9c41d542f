/*
 * Shows a course's videos tab from an ArrayList of VideosModel handed over in the fragment
 * arguments. newInstance puts the list in a Bundle, onCreate takes it out, and onCreateView binds
 * the RecyclerView and attaches a VideosAdapter with a vertical layout. Because onCreate runs
 * before onCreateView, the list is in place when the adapter is built.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.videos;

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
import com.evvitec.huaweimate.model.VideosModel;

import java.util.ArrayList;

/**
 * The course's videos tab: one row per video.
 */
public class VideosFragment extends Fragment {
    /**
     * The same key is used when storing and when reading, so the two must stay equal.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.videosRecyclerView)
    RecyclerView videosRecyclerView;

    ArrayList<VideosModel> videosModelList;

    public VideosFragment() {
        // Required empty public constructor
    }

    public static VideosFragment newInstance(ArrayList<VideosModel> videos) {
        VideosFragment fragment = new VideosFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable list, so the videos come back from the arguments when the system
        // recreates the fragment.
        args.putParcelableArrayList(ARG_PARAM1, videos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videosModelList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        ButterKnife.bind(this, view);
        // Without arguments, videosModelList is null and the list stays empty with no adapter; a
        // zero-length list attaches an adapter with no rows.
        if (videosModelList != null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            videosRecyclerView.setLayoutManager(layoutManager);
            videosRecyclerView.setAdapter(new VideosAdapter(getContext(), videosModelList));
        }
        return view;
    }
}
