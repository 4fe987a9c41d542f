/*
 * Lets the user raise a support ticket. On creation it fetches a list of themes and fills the
 * spinner. The create button checks the form, then sends the chosen theme's id, the description
 * and the stored UUID. The theme list is the same list handed to the spinner adapter, so a spinner
 * position indexes it directly. A successful send closes the screen; any other outcome shows a
 * toast and leaves the form as it was.
 */
package com.evvitec.huaweimate.ui.home.contact.createticket;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.ResidencySpinnerAdapter;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.RiseTicketRequestModel;
import com.evvitec.huaweimate.model.ThemeResponseModel;
import com.evvitec.huaweimate.model.ValuesModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.List;

public class CreateTicketActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.createTextView)
    CustomFontTextView createTextView;
    @BindView(R.id.themSpinner)
    Spinner themSpinner;
    @BindView(R.id.descriptionEditText)
    CustomEditText descriptionEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    /**
     * Null until a theme response with an OK status arrives; only setUpSpinner assigns it.
     */
    List<ValuesModel> valuesModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ticket);
        //binding ButterKnife
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // With no network, or after a refused or failed response, the spinner stays empty, and
        // create is later blocked by the selected-position check.
        getThemeDropDownVaules();
    }

    private void getThemeDropDownVaules() {
        if (InternetAvailability.isNetworkAvailable(CreateTicketActivity.this)) {
            showProgressBar();

            // Both callbacks call hideProgressBar first, so the form becomes visible again whether
            // or not the spinner was filled.
            NetworkAdapter.getInstance(getApplicationContext()).getTheme("4", new ResponseCallback<GenericResponse<ThemeResponseModel>>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse<ThemeResponseModel> response) {
                    hideProgressBar();
                    // Only an OK status fills the spinner; any other status shows the server's
                    // message instead.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpSpinner(response.getData());
                    } else {
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpSpinner(ThemeResponseModel data) {
        // Stored for riseTicket, which maps the selected spinner position back to a theme id
        // through this same list.
        valuesModelList = data.getValues();

        Resources res = getResources();
        ResidencySpinnerAdapter residencySpinnerAdapter = new ResidencySpinnerAdapter(getApplicationContext(), R.layout.custom_spinner_drop_down_item, data.getValues(), res);
        themSpinner.setAdapter(residencySpinnerAdapter);
    }

    @OnClick({R.id.backImageView, R.id.createTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
            case R.id.createTextView:
                // The checks run in order: an empty description is reported before the theme, and
                // riseTicket is reached only with text and a selected theme.
                if (descriptionEditText.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.description_is_required), Toast.LENGTH_SHORT).show();
                } else if (themSpinner.getSelectedItemPosition() < 0) {
                    // -1: no theme to send, the list was refused, failed or came empty.
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                } else {
                    // A selected position of zero or more means setUpSpinner has run, so
                    // valuesModelList is set when riseTicket indexes it.
                    riseTicket();
                }
                break;
        }
    }

    private void riseTicket() {
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            RiseTicketRequestModel riseTicketRequestModel = new RiseTicketRequestModel();
            riseTicketRequestModel.setUuid(PreferenceUtil.getStringFromPref(getApplicationContext(), Constants.PREFERENCE_UUID));
            // Maps position to id: with the spinner on position 1, valuesModelList.get(1).getId()
            // is sent as the ticket type.
            riseTicketRequestModel.setType(valuesModelList.get(themSpinner.getSelectedItemPosition()).getId());
            riseTicketRequestModel.setProblem_description(descriptionEditText.getText().toString());
            // Unlike showProgressBar, this keeps the form visible and only adds the bar.
            progressBar.setVisibility(View.VISIBLE);

            NetworkAdapter.getInstance(getApplicationContext()).riseTicket(riseTicketRequestModel, new ResponseCallback<GenericResponse>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getApplicationContext(), getString(R.string.token_was_raised_successfully), Toast.LENGTH_SHORT).show();
                        // The activity closes only after a successful send; after an error status
                        // or a failure the entered text stays for another try.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Used around the theme request, where the whole form is hidden until the spinner can be
     * filled.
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
