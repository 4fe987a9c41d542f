/*
 * Fetches the user's mail summary for the stored UUID, keeps it in data, and draws whichever tab
 * is selected from that one copy, so switching tabs never goes to the network. The tab labels take
 * their counts from the response. A back stack listener is registered in onActivityCreated and
 * removed in onDestroyView. It starts the reloads after the first one, and each time showMails
 * rebuilds the list from data and the selected tab.
 */
package com.evvitec.huaweimate.ui.home.mail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.evvitec.huaweimate.common.CustomTabLayout;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.MailModel;
import com.evvitec.huaweimate.model.MailResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's mails in two tabs, inbox (every mail) and favourites (is_favourite "1"). The
 * summary is fetched again when the user comes back from a mail's detail, so read and favourite
 * changes show in the lists.
 */
public class EmailAndFavoriteFragment extends Fragment {

    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.mailRecyclerView)
    RecyclerView mailRecyclerView;
    @BindView(R.id.errorTextView)
    CustomFontTextView errorTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Last successful summary. It is null until the first OK response and is not changed by failed
     * or non-OK reloads.
     */
    MailResponseModel data;

    /**
     * Reloads once the detail screen opened from this list is popped and this list is on top
     * again. The first load is still running (data null) when this list's own push is reported.
     */
    private FragmentManager.OnBackStackChangedListener backStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // Example: pushing a detail screen makes it the fragment in R.id.container, so nothing
            // happens; popping it makes this fragment current again and starts getAllEmail.
            if (data != null && isAdded() && getFragmentManager().findFragmentById(R.id.container) == EmailAndFavoriteFragment.this) {
                getAllEmail();
            }
        }
    };

    public EmailAndFavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_and_favorite, container, false);
        ButterKnife.bind(this, view);
        // Tabs are added in code each time the view is created. Inbox is added first, so position
        // 0 means inbox in showMails.
        tabs.addTab(tabs.newTab().setText(getString(R.string.mail_inbox_tab)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.mail_favorites_tab)));
        // The listener is added after the tabs, so adding them does not call showMails, which
        // would return early anyway while data is null.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMails();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first load runs here, before the back stack listener is registered in
        // onActivityCreated.
        getAllEmail();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered on the fragment manager that holds this fragment, so it hears the pushes and
        // pops of screens opened over it.
        getFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    public void onDestroyView() {
        // Removed before the views are destroyed, so a back stack change cannot reach views that
        // are gone; onActivityCreated adds it again when the view is rebuilt.
        getFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        super.onDestroyView();
    }

    private void getAllEmail() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The request is keyed by the UUID stored in preferences under
            // Constants.PREFERENCE_UUID.
            NetworkAdapter.getInstance(getContext()).getAllEmail(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    new ResponseCallback<GenericResponse<MailResponseModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<MailResponseModel> response) {
                            hideProgressBar();
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                // data is only replaced while the fragment is attached; a response
                                // that arrives after detachment is dropped.
                                if (isAdded()) {
                                    data = response.getData();
                                    showMails();
                                }
                            } else {
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            hideProgressBar();
                        }
                    });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists every mail on the inbox tab, and only the favourites on the other one.
     */
    private void showMails() {
        if (data == null) {
            return;
        }
        // Counts come from the response's inbox_count and favourites_count, not from the list
        // size. Example: inbox_count 12 gives the inbox label followed by " (12)".
        tabs.getTabAt(0).setText(getString(R.string.mail_inbox_tab) + " (" + data.getInbox_count() + ")");
        tabs.getTabAt(1).setText(getString(R.string.mail_favorites_tab) + " (" + data.getFavourites_count() + ")");
        List<MailModel> mails = new ArrayList<>();
        for (MailModel mailModel : data.getMails()) {
            // Example: for mails with is_favourite values "1", "0" and null, tab 0 keeps all three
            // and tab 1 keeps only the first. "1".equals also handles the null value.
            if (tabs.getSelectedTabPosition() == 0 || "1".equals(mailModel.getIs_favourite())) {
                mails.add(mailModel);
            }
        }
        // Only the error text is toggled; the recycler stays visible even when the filtered list
        // is empty.
        errorTextView.setVisibility(mails.size() == 0 ? View.VISIBLE : View.GONE);
        // A new layout manager and adapter are built on every call from the filtered copy, so the
        // adapter never sees the unfiltered mail list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mailRecyclerView.setLayoutManager(layoutManager);
        mailRecyclerView.setAdapter(new MailAdapter(getContext(), mails));
    }

    /**
     * Hides the content while a request runs; hideProgressBar restores it on both response and
     * failure.
     */
    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
