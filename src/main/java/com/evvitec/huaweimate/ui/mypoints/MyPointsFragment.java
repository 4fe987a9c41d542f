/*
 * Loads the user's points summary from the network each time the view is created and fills the
 * screen with it. getMyPoints checks connectivity, hides the content behind the progress bar and
 * requests the summary with the UUID stored in preferences. The callback restores the content and,
 * on a RESPONSE_OK status, hands the data to setUpData; any other status shows the server message
 * as a toast. A failed call only restores the content, and with no connection only a toast is
 * shown and no request is made.
 */
package com.evvitec.huaweimate.ui.mypoints;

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

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.MyPointsResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.PointsToBeValidatedAdapter;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * My points: the balance, the points earned and spent, the transactions (each opens
 * PointsDetailActivity) and the registered sales whose points are still to be validated.
 */
public class MyPointsFragment extends Fragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and cannot be used before it.
     */
    @BindView(R.id.balanceTextView)
    CustomFontTextView balanceTextView;
    @BindView(R.id.earnedPointsTextView)
    CustomFontTextView earnedPointsTextView;
    @BindView(R.id.spentPointsTextView)
    CustomFontTextView spentPointsTextView;
    @BindView(R.id.pointsToBeValidatedTextView)
    CustomFontTextView pointsToBeValidatedTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pointsToBeValidatedRecyclerView)
    RecyclerView pointsToBeValidatedRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    public MyPointsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_points, container, false);
        ButterKnife.bind(this, view);
        // A fresh request goes out whenever the view is recreated, for example on return from the
        // back stack; nothing is cached between views.
        getMyPoints();
        return view;
    }

    private void getMyPoints() {
        // Connectivity is checked first so the loading state is never shown for a request that is
        // never sent.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The user is identified by the UUID kept in preferences, not by the Constants.UUID
            // the registration steps use.
            NetworkAdapter.getInstance(getContext()).getMyPoints(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<MyPointsResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<MyPointsResponseModel> response) {
                    // Called before the status check so the content comes back whatever the reply
                    // says.
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpData(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // Only the content is restored; this branch shows no toast of its own.
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The lists are used straight from the response.
     */
    private void setUpData(MyPointsResponseModel myPointsResponseModel) {
        // The four totals are written as they come from the response, with no formatting here.
        balanceTextView.setText(myPointsResponseModel.getBalance());
        earnedPointsTextView.setText(myPointsResponseModel.getEarned_points());
        spentPointsTextView.setText(myPointsResponseModel.getSpent_points());
        pointsToBeValidatedTextView.setText(myPointsResponseModel.getUser_registered_sales_points());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list hands its scrolling to the enclosing
        // scrolling parent instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The activity context, since a row starts PointsDetailActivity.
        recyclerView.setAdapter(new MyPointsAdapter(getActivity(), myPointsResponseModel.getTransactions()));

        // The second list gets its own layout manager, since one manager cannot serve two
        // RecyclerViews.
        pointsToBeValidatedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        pointsToBeValidatedRecyclerView.setNestedScrollingEnabled(false);
        // The activity context is passed here too, because a row tap starts
        // ValidatedPointsDetailActivity.
        pointsToBeValidatedRecyclerView.setAdapter(new PointsToBeValidatedAdapter(getActivity(), myPointsResponseModel.getUser_registered_sales_details()));
    }

    private void showProgressBar() {
        // showProgressBar and hideProgressBar swap the whole content and the spinner, so only one
        // of the two is visible at a time.
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
