/*
 * Loads the quick guide for the stored user id and shows its device list in a vertical
 * RecyclerView through DeviceAdapter. With no network, only a toast appears and no request is
 * sent. While the request runs a progress bar is shown, and both callbacks hide it again. A status
 * other than RESPONSE_OK shows the server's message and leaves the list without an adapter.
 */
package com.evvitec.huaweimate.ui.home.quickguide;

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
import com.evvitec.huaweimate.model.FastGuideResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.quickguide.devices.DeviceAdapter;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * Quick guide: the participating devices with the minimum sales and the points each one gives.
 */
public class FastGuideFragment extends Fragment {

    @BindView(R.id.devicesRecyclerView)
    RecyclerView devicesRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FastGuideFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fast_guide, container, false);
        ButterKnife.bind(this, view);
        // The layout manager is set before any adapter exists, so the list can draw as soon as the
        // response sets one.
        devicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Called from onCreateView, so each newly created view sends its own request.
        getQuickGuide();
        return view;
    }

    private void getQuickGuide() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            // The request is asynchronous and identifies the user by the UUID kept in preferences.
            NetworkAdapter.getInstance(getContext()).getQuickGuide(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<FastGuideResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<FastGuideResponseModel> response) {
                    progressBar.setVisibility(View.GONE);
                    // Data is read only when the status equals RESPONSE_OK. Otherwise only the
                    // message is used.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        devicesRecyclerView.setAdapter(new DeviceAdapter(getContext(), response.getData().getDevices()));
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // Here a failure only hides the spinner; this method shows no message of its
                    // own.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }
}
