/*
 * onCreateView binds the views, sets up a vertical list and starts getTickets. While a load runs,
 * the whole content is hidden behind the progress bar, and it comes back on response or failure.
 * An OK response fills the contact number, mail and a new ticket adapter, and any other status
 * only toasts the server's message. The create-ticket button starts an activity with request code
 * 1, and that code triggers a reload in onActivityResult.
 */
package com.evvitec.huaweimate.ui.home.contact;

import android.content.Intent;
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
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.ContactResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.contact.createticket.CreateTicketActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * Support screen: the contact number and mail, the user's tickets, and a link to raise a new
 * ticket. The list is loaded again when the create-ticket screen closes, so a new ticket shows.
 */
public class ContactFragment extends Fragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.contactNumberTextView)
    CustomFontTextView contactNumberTextView;
    @BindView(R.id.contactMailTextView)
    CustomFontTextView contactMailTextView;
    @BindView(R.id.ticketsRecyclerView)
    RecyclerView ticketsRecyclerView;
    @BindView(R.id.createTicketTextView)
    CustomFontTextView createTicketTextView;

    public ContactFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, view);
        // Vertical and not reversed, so tickets appear in the order the server returns them.
        ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not take scroll gestures for itself, leaving
        // them to the surrounding layout.
        ticketsRecyclerView.setNestedScrollingEnabled(false);
        // Runs each time the view is created, so coming back from the back stack fetches the
        // tickets again.
        getTickets();
        return view;
    }

    private void getTickets() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getTikets(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<ContactResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ContactResponseModel> response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpUI(response.getData());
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
            // When offline, nothing is hidden or filled, and only the toast appears.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpUI(ContactResponseModel data) {
        contactNumberTextView.setText(data.getContact_number());
        contactMailTextView.setText(data.getContact_mail_address());
        // A fresh adapter on each load replaces the whole list, rather than updating the old one.
        ticketsRecyclerView.setAdapter(new TicketsAdapter(getContext(), data.getSupport_tickets()));
    }

    @OnClick(R.id.createTicketTextView)
    public void onClick() {
        // Request code 1 is matched in onActivityResult to reload the tickets.
        startActivityForResult(new Intent(getContext(), CreateTicketActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CreateTicketActivity sets no result, so the list is reloaded whenever it closes.
        if (requestCode == 1) {
            // The result code and data are ignored, so even a cancelled create triggers a new
            // fetch.
            getTickets();
        }
    }

    private void showProgressBar() {
        // The content is hidden, not just overlaid, so stale tickets are not shown during a
        // reload.
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
