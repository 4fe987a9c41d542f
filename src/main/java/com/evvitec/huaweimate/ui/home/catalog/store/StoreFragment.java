/*
 * Loads the gift catalog for the user identified by the stored UUID and shows it in a vertical
 * list through StoreAdapter. The request is made once from onCreateView, after the views are
 * bound. An OK status builds the list and any other status toasts the server's message. A failure
 * hides the progress bar, and with no network a toast appears and no request is sent.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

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
import com.evvitec.huaweimate.model.CatalogResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

/**
 * Gift store tab: the gifts available to the user. A tap opens StoreDetailActivity.
 */
public class StoreFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public StoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // Must come before getCatalog, which uses progressBar right away and recyclerView once the
        // data arrives.
        ButterKnife.bind(this, view);
        getCatalog();
        return view;
    }

    private void getCatalog() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // Shown before the call and hidden in both callback paths, so it stays visible only
            // while the request is open.
            progressBar.setVisibility(View.VISIBLE);
            // No category is chosen anywhere in the app, so the whole catalog is asked for.
            NetworkAdapter.getInstance(getContext()).getCatalog(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), null, new ResponseCallback<GenericResponse<List<CatalogResponseModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<List<CatalogResponseModel>> response) {
                    progressBar.setVisibility(View.GONE);
                    // Any other status leaves the list as it was, which is empty on the first
                    // load.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpRecyclerView(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // Only the bar is hidden; the list keeps whatever it showed before.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Without a connection no request is made, so the progress bar is never shown.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpRecyclerView(List<CatalogResponseModel> catalog) {
        // Each successful load installs a new layout manager and adapter, replacing any earlier
        // list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity context, since a row starts an activity.
        StoreAdapter storeAdapter = new StoreAdapter(getActivity(), catalog);
        recyclerView.setAdapter(storeAdapter);
    }
}
