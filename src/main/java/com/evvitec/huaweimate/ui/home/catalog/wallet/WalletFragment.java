/*
 * Lists the user's wallet items through WalletAdapter, fetching them with the stored UUID. Unlike
 * the store and redemption tabs, onCreateView only inflates and binds; the fetch runs in onResume,
 * after the views exist. An OK status rebuilds the list and any other status toasts the server's
 * message. A failure hides the progress bar, and with no network a toast is shown in place of a
 * request.
 */
package com.evvitec.huaweimate.ui.home.catalog.wallet;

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
import com.evvitec.huaweimate.model.WalletResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

/**
 * Wallet tab: the gift codes the user holds.
 */
public class WalletFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public WalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Binding here makes the fields usable in onResume, which runs after onCreateView when the
        // view is first shown.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded on every resume, so a code bought in StoreDetailActivity shows on return.
        getWallet();
    }

    /**
     * A new request goes out on each resume, so coming back to the tab several times repeats the
     * call and rebuilds the list each time.
     */
    private void getWallet() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkAdapter.getInstance(getContext()).getWallet(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<List<WalletResponse>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<List<WalletResponse>> response) {
                    progressBar.setVisibility(View.GONE);
                    // Only this status rebuilds the list; otherwise the previous list stays on
                    // screen.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpRecyclerView(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed reload keeps the last list visible; only the progress bar is
                    // removed.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpRecyclerView(List<WalletResponse> wallet) {
        // A fresh adapter for each load replaces the old one instead of updating it.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity context, since a row starts WalletDetailActivity.
        WalletAdapter walletAdapter = new WalletAdapter(getActivity(), wallet);
        recyclerView.setAdapter(walletAdapter);
    }
}
