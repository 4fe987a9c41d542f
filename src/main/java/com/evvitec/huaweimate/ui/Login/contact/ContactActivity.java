/*
 * Shows the contact phone number and email for a fixed plan id. onCreate binds the views, installs
 * the toolbar, then starts getContactInfo. That call hides the content behind the progress bar
 * while NetworkAdapter fetches the data, swaps them back in either callback, and then fills the
 * text views or shows a toast. The back image leaves the screen through onBackPressed.
 */
package com.evvitec.huaweimate.ui.Login.contact;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.ContactInfoModelList;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

/**
 * Activity showing contact info
 */
public class ContactActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.eamilTextView)
    CustomFontTextView eamilTextView;
    @BindView(R.id.mobileNumberTextView)
    CustomFontTextView mobileNumberTextView;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.backImageView)
    ImageView backImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the inflated layout; the fields are null before this call.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getContactInfo();
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        super.onBackPressed();
    }

    private void showProgressBar() {
        // The content layout and the progress bar are toggled as a pair, so only one of them is
        // visible at a time.
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void getContactInfo() {
        // With no network the request is never made, and the screen stays as inflated with no
        // progress bar and no message.
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getApplicationContext()).getContactInfo(Constants.PLAN_ID, new ResponseCallback<GenericResponse<ContactInfoModelList>>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse<ContactInfoModelList> response) {
                    // Called first in both callbacks so the content comes back whatever the
                    // outcome.
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // A null or empty number hides the whole phone row; the text is still set
                        // below, so the hidden view simply gets no visible number.
                        if (response.getData().getPhone_number() == null || response.getData().getPhone_number().isEmpty()) {
                            phoneLayout.setVisibility(View.GONE);
                        }
                        mobileNumberTextView.setText(response.getData().getPhone_number());
                        eamilTextView.setText(response.getData().getMail_address());
                    } else {
                        // For a status other than OK, the server's message is shown as is and the
                        // text views keep their layout text.
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
