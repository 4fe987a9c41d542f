/*
 * Loads the user's courses from the server each time the view is created and shows them in a
 * vertical list. The request runs only when a network is reported available, and a spinner shows
 * until the callback answers. An OK status fills the list, any other status toasts the server's
 * message, and a failure only hides the spinner. An empty result shows the error text in place of
 * rows.
 */
package com.evvitec.huaweimate.ui.home.training;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.TrainingCenterListModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

/**
 * The user's active courses. A tap on a course opens its detail screen.
 */
public class TrainingCenterFragment extends Fragment {

    /**
     * Filled by ButterKnife in onCreateView, so these fields are null before that call.
     */
    @BindView(R.id.trainingRecyclerView)
    RecyclerView trainingRecyclerView;
    @BindView(R.id.errorTextView)
    CustomFontTextView errorTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public TrainingCenterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_center, container, false);
        // Must come before the request, since its callbacks touch progressBar and the list views.
        ButterKnife.bind(this, view);
        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the list again.
        getAllTrainingCenters();
        return view;
    }

    private void getAllTrainingCenters() {
        // When offline, no request is made and no spinner is shown, only a toast.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The user is identified by the string stored in preferences under
            // Constants.PREFERENCE_UUID.
            NetworkAdapter.getInstance(getContext()).getAllTrainingCenters(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    new ResponseCallback<GenericResponse<List<TrainingCenterListModel>>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<List<TrainingCenterListModel>> response) {
                            hideProgressBar();
                            // Only a status equal to Constants.RESPONSE_OK counts as success;
                            // every other status toasts the message from the response.
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                // The answer can arrive after the fragment has left its activity;
                                // in that case the list is not built.
                                if (isAdded()) {
                                    setUpRecyclerView(response.getData());
                                }
                            } else {
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A failed call leaves the list as it was, and this class shows no
                            // message for it.
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpRecyclerView(List<TrainingCenterListModel> courses) {
        // Example: zero courses show the error text over an empty list, while three courses hide
        // the text and show three rows.
        errorTextView.setVisibility(courses.size() == 0 ? View.VISIBLE : View.GONE);
        // Each load sets a new layout manager and a new adapter, replacing any earlier ones.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        trainingRecyclerView.setLayoutManager(layoutManager);
        trainingRecyclerView.setAdapter(new TrainingCenterAdapter(getContext(), courses));
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
