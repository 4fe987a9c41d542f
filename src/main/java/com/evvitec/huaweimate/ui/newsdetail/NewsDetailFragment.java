/*
 * Fetches the announcements for the plan in Constants.PLAN_ID each time the view is created, and
 * shows them in a vertical list. getNews checks connectivity, shows the progress bar and sends the
 * request. The callback hides the progress bar and, on a RESPONSE_OK status, builds the list
 * through setUpRecyclerView; otherwise it shows the server message. With no connection only a
 * toast appears and no request is sent.
 */
package com.evvitec.huaweimate.ui.newsdetail;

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
import com.evvitec.huaweimate.model.NewsResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.util.List;

/**
 * Shows the plan's active announcements, opened from the dashboard's news slider.
 */
public class NewsDetailFragment extends Fragment {

    /**
     * Both fields are set by ButterKnife.bind in onCreateView and cannot be used before it.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public NewsDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        // A new request goes out every time the view is recreated.
        getNews();
        return view;
    }

    private void getNews() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // The list stays on screen during loading; only the progress bar is toggled, unlike
            // screens that hide their content.
            showProgressBar();
            // The dashboard has just set the plan id from the user summary.
            NetworkAdapter.getInstance(getContext()).getNews(Constants.PLAN_ID, new ResponseCallback<GenericResponse<List<NewsResponseModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<List<NewsResponseModel>> response) {
                    // Hidden before the status check so the spinner stops on any reply.
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpRecyclerView(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed call only stops the spinner; the list keeps what it showed before,
                    // which is nothing on a first load.
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpRecyclerView(List<NewsResponseModel> news) {
        // A new layout manager and adapter are set on every successful reply, so the list is
        // replaced rather than added to.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        NewsDetailAdapter newsDetailAdapter = new NewsDetailAdapter(getContext(), news);
        recyclerView.setAdapter(newsDetailAdapter);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
