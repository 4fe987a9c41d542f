/*
 * Builds a fragment from one redemption model passed in through its arguments, then fills a detail
 * layout from it. newInstance parcels the model under ARG_PARAM1, and onCreate reads it back into
 * redemptionResponseModel. onCreateView then inflates the layout, binds the view fields and calls
 * setUpData, so the model must already be set before the view is made. The five request fields are
 * always written; the two transaction fields are written only when a transaction is present.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.RedemptionResponseModel;

/**
 * Shows one PayPal redemption: the payment request and, once paid, its PayPal transaction. The
 * model comes only from the arguments bundle filled by newInstance.
 */
public class FouthTypeFragment extends Fragment {
    /**
     * Bundle key shared by newInstance, which writes the model, and onCreate, which reads it; both
     * sides must use the same key or the model comes back null.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.statusTextView)
    CustomFontTextView statusTextView;
    @BindView(R.id.idOfRequestTextView)
    CustomFontTextView idOfRequestTextView;
    @BindView(R.id.applicationDateTextView)
    CustomFontTextView applicationDateTextView;
    @BindView(R.id.montoTextView)
    CustomFontTextView montoTextView;
    @BindView(R.id.benificiaryAccountTextView)
    CustomFontTextView benificiaryAccountTextView;
    @BindView(R.id.transactionIdTextView)
    CustomFontTextView transactionIdTextView;
    @BindView(R.id.transferDateTextView)
    CustomFontTextView transferDateTextView;

    /**
     * Set in onCreate from the arguments; it stays null when the fragment was created without
     * them, for example through the empty constructor.
     */
    RedemptionResponseModel redemptionResponseModel;

    /**
     * Empty constructor kept for the platform, which recreates fragments by reflection and then
     * restores their arguments bundle; callers use newInstance instead.
     */
    public FouthTypeFragment() {
    }

    /**
     * The model is kept as a Parcelable in the arguments, so it comes back with the bundle when
     * the fragment is recreated instead of living only in a field.
     */
    public static FouthTypeFragment newInstance(RedemptionResponseModel redemptionResponseModel) {
        FouthTypeFragment fragment = new FouthTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, redemptionResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redemptionResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fouth_type, container, false);
        // Binding must come before setUpData, which writes into the bound text fields.
        ButterKnife.bind(this, view);
        setUpData();
        return view;
    }

    private void setUpData() {
        // The request part is read without a null check, unlike the transaction part below.
        statusTextView.setText(redemptionResponseModel.getPayment_request().getStatus_str());
        idOfRequestTextView.setText(redemptionResponseModel.getPayment_request().getPayment_request_id());
        applicationDateTextView.setText(redemptionResponseModel.getPayment_request().getRequest_date_str());
        montoTextView.setText(redemptionResponseModel.getPayment_request().getAmount_str());
        benificiaryAccountTextView.setText(redemptionResponseModel.getPayment_request().getPaypal_account_id());
        // A request not yet paid has no PayPal transaction, and those two fields stay empty.
        if (redemptionResponseModel.getPaypal_transaction() != null) {
            transactionIdTextView.setText(redemptionResponseModel.getPaypal_transaction().getPaypal_transaction_id());
            transferDateTextView.setText(redemptionResponseModel.getPaypal_transaction().getTransaction_date_str());
        }
    }
}
