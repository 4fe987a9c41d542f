/*
 * Shows a course's files, passed in as a list of FilesModel through the fragment arguments.
 * newInstance stores the list, onCreate reads it back, and onCreateView hands it to a FilesAdapter
 * in a vertical list. Without arguments the list stays null, and no adapter is set.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.files;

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
import com.evvitec.huaweimate.model.FilesModel;

import java.util.ArrayList;

/**
 * The course's files tab: one row per file, each opening the file.
 */
public class FilesFragment extends Fragment {
    /**
     * Used both to store and to read the list; changing only one side loses the files.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;

    ArrayList<FilesModel> filesModelList;

    public FilesFragment() {
        // Required empty public constructor
    }

    public static FilesFragment newInstance(ArrayList<FilesModel> files) {
        FilesFragment fragment = new FilesFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable list so the arguments can be restored when the system recreates
        // the fragment through the empty constructor.
        args.putParcelableArrayList(ARG_PARAM1, files);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filesModelList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_files, container, false);
        ButterKnife.bind(this, view);
        // A null list leaves the view without an adapter; an empty list gives an adapter with zero
        // rows.
        if (filesModelList != null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            filesRecyclerView.setLayoutManager(layoutManager);
            filesRecyclerView.setAdapter(new FilesAdapter(getContext(), filesModelList));
        }
        return view;
    }
}
