/*
 * Form for registering one sale. When the view is created it fetches the participant's products to
 * fill a spinner. The register button checks that a sale date is picked and the IMEI is not empty.
 * It then builds a request from the stored UUID, the date, the IMEI and the selected product's id.
 * While either request runs, the whole form is hidden behind a progress bar. A successful
 * registration shows the server message and leaves the screen by a back press.
 */
package com.evvitec.huaweimate.ui.home.registersale;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.evvitec.huaweimate.model.ParticipantsProductsModel;
import com.evvitec.huaweimate.model.RegisterSaleRequestModel;
import com.evvitec.huaweimate.model.ValuesModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.registersale.scanbarcode.ScanBarCodeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Registers one sale: a participant product, the sale date and the IMEI, typed or scanned with
 * ScanBarCodeActivity (its code comes back as the IMEI).
 */
public class RegisterSaleFragment extends Fragment {

    /**
     * Hidden while a request runs, so the form cannot be edited or submitted twice meanwhile.
     */
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.productSpinner)
    Spinner productSpinner;
    @BindView(R.id.saleDateTextView)
    CustomFontTextView saleDateTextView;
    @BindView(R.id.imeiEditText)
    CustomEditText imeiEditText;
    @BindView(R.id.scanImageView)
    ImageView scanImageView;
    @BindView(R.id.registerTextView)
    CustomFontTextView registerTextView;

    /**
     * The products as the spinner shows them, so spinner positions index this list.
     */
    ArrayList<ValuesModel> productList;
    /**
     * The chosen sale date as yyyy-MM-dd; null until one is picked.
     */
    String saleDate;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public RegisterSaleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_sale, container, false);
        ButterKnife.bind(this, view);
        // Runs on each view creation, so the spinner is refilled from the server every time the
        // form is shown.
        getParticipantProducts();
        return view;
    }

    private void getParticipantProducts() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The callback runs later, after onCreateView has returned the view.
            NetworkAdapter.getInstance(getContext()).getParticipantProducts(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), new ResponseCallback<GenericResponse<ArrayList<ParticipantsProductsModel>>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ArrayList<ParticipantsProductsModel>> response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The spinner is filled only on RESPONSE_OK. Other statuses show the
                        // server message and leave it empty.
                        setUpProductSpinner(response.getData());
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
     * Maps each product's name to value and its participant_product_id to id, keeping the server's
     * order. So spinner position i is product i, and an empty response gives an empty spinner.
     */
    private void setUpProductSpinner(ArrayList<ParticipantsProductsModel> products) {
        productList = new ArrayList<>();
        for (ParticipantsProductsModel product : products) {
            ValuesModel valuesModel = new ValuesModel();
            valuesModel.setValue(product.getName());
            valuesModel.setId(product.getParticipant_product_id());
            productList.add(valuesModel);
        }
        Resources res = getResources();
        // The spinner adapter is given the drop-down item layout and the mapped list.
        productSpinner.setAdapter(new ResidencySpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, productList, res));
    }

    @OnClick({R.id.saleDateTextView, R.id.scanImageView, R.id.registerTextView})
    public void onClick(View view) {
        // One handler serves three views and picks the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.saleDateTextView:
                pickSaleDate();
                break;
            case R.id.scanImageView:
                // Request code 2 is matched in onActivityResult to take the scanned code as the IMEI.
                startActivityForResult(new Intent(getContext(), ScanBarCodeActivity.class), 2);
                break;
            case R.id.registerTextView:
                // The date is checked before the IMEI, so only the first missing item is reported.
                // With both missing, the user sees only the sale date message.
                if (saleDate == null) {
                    Toast.makeText(getContext(), getString(R.string.please_select_sale_date), Toast.LENGTH_SHORT).show();
                } else if (imeiEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.imei_is_required), Toast.LENGTH_SHORT).show();
                } else {
                    registerSale();
                }
                break;
        }
    }

    private void pickSaleDate() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date. Only a confirmed pick sets saleDate, so cancelling
        // keeps the earlier value or null.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month counts from 0.
                saleDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                // Formatting with Locale.US keeps ASCII digits whatever the device language. For
                // example, year Y, month index 2 and day 5 become Y-03-05, and the label shows the
                // exact string that is sent.
                saleDateTextView.setText(saleDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result with no data leaves the IMEI field as it was.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            // The key is the one BarCodeScannerFragment writes.
            imeiEditText.setText(data.getStringExtra("BAR_CODE"));
        }
    }

    /**
     * Sends the validated form. It is only reached after the date and IMEI checks in onClick.
     */
    private void registerSale() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            RegisterSaleRequestModel registerSaleRequestModel = new RegisterSaleRequestModel();
            registerSaleRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            // Sent in the yyyy-MM-dd form built by the picker.
            registerSaleRequestModel.setUser_sale_date(saleDate);
            registerSaleRequestModel.setImei(imeiEditText.getText().toString());
            // Uses the spinner's selection at the moment of the tap.
            registerSaleRequestModel.setParticipant_product_id(productList.get(productSpinner.getSelectedItemPosition()).getId());
            NetworkAdapter.getInstance(getContext()).registerSale(registerSaleRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    // The server's message is shown for success and error statuses alike, for the
                    // long duration.
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // On success the screen is left the same way the back button would leave
                        // it.
                        getActivity().onBackPressed();
                    }
                }

                @Override
                public void onFailure() {
                    // A failure only brings the form back; the entered date and IMEI are kept.
                    hideProgressBar();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The form and the spinner swap visibility, so exactly one of them is shown.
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
