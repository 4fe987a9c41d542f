/*
 * Shows the user's redemption requests in a vertical list fed by RedeemptionAdapter. The request
 * carries the UUID stored in preferences. A status equal to Constants.RESPONSE_OK passes the data
 * list to setUpRecyclerView; any other status toasts the server's message, and a failure only
 * hides the progress bar. Without a network no request is sent and a toast says so instead.
 */
package com.evvitec.huaweimate.ui.home.catalog.paypal.redeemptions;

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
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.RedeemptionResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

/**
 * PayPal redemptions tab: the user's payment requests; a row's receipt opens in
 * AttachmetDetailActivity.
 */
public class RedeemptionsFragment extends Fragment {

    /**
     * Null until ButterKnife.bind runs in onCreateView; both fields are read by the loading code.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public RedeemptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeemptions, container, false);
        // Must come before getRedeemptionSummary, which shows progressBar at once and later fills
        // recyclerView.
        ButterKnife.bind(this, view);
        getRedeemptionSummary();
        return view;
    }

    /**
     * Runs from onCreateView, so a fresh request goes out each time the fragment's view is created
     * again.
     */
    private void getRedeemptionSummary() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkAdapter.getInstance(getContext()).getRedeemptionSummary(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<List<RedeemptionResponseModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<List<RedeemptionResponseModel>> response) {
                    progressBar.setVisibility(View.GONE);
                    // Only this status builds the list; otherwise the list keeps what it had,
                    // which is nothing on the first load.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpRecyclerView(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // The bar is hidden here, so it does not stay visible after a failed call;
                    // nothing else is done on failure.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpRecyclerView(List<RedeemptionResponseModel> redeemptions) {
        // A new layout manager and adapter are set on every successful load, replacing whatever
        // the RecyclerView showed before.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity context, since the receipt starts an activity.
        RedeemptionAdapter redeemptionAdapter = new RedeemptionAdapter(getActivity(), redeemptions);
        recyclerView.setAdapter(redeemptionAdapter);
    }
}
