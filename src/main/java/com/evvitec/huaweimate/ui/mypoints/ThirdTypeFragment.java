package com.evvitec.huaweimate.ui.mypoints;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.RedemptionResponseModel;

/**
 * Shows one redemption record. The model travels in the arguments bundle, so it is still there
 * when the framework recreates the fragment.
 */
public class ThirdTypeFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.contentTextView)
    CustomFontTextView contentTextView;
    @BindView(R.id.productTextView)
    CustomFontTextView productTextView;
    @BindView(R.id.brandTextView)
    CustomFontTextView brandTextView;
    @BindView(R.id.priceTextView)
    CustomFontTextView priceTextView;
    @BindView(R.id.statusTextView)
    CustomFontTextView statusTextView;
    @BindView(R.id.applicationDateTextView)
    CustomFontTextView applicationDateTextView;
    @BindView(R.id.deliveryDateTextView)
    CustomFontTextView deliveryDateTextView;
    @BindView(R.id.codeTextView)
    CustomFontTextView codeTextView;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;

    // TODO: Rename and change types of parameters
    RedemptionResponseModel redemptionResponseModel;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ThirdTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param redemptionResponseModel Parameter 1.
     * @return A new instance of fragment ThirdTypeFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static ThirdTypeFragment newInstance(RedemptionResponseModel redemptionResponseModel) {
        ThirdTypeFragment fragment = new ThirdTypeFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1, the key onCreate reads back, so the two must change together.
        args.putParcelable(ARG_PARAM1, redemptionResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set, for example when the fragment is built with
            // the empty constructor instead of newInstance.
            redemptionResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third_type, container, false);

        ButterKnife.bind(this, view);
        // Must run after bind because it writes into the bound views. It runs again on every view
        // recreation and refills from the same model.
        setUpData();

        return view;
    }

    /**
     * Precondition: redemptionResponseModel and its getCode() are non-null. Otherwise this throws
     * NullPointerException while the view is being created.
     */
    private void setUpData() {
        productTextView.setText(redemptionResponseModel.getCode().getGift_name());
        brandTextView.setText(redemptionResponseModel.getCode().getBrand());
        priceTextView.setText(redemptionResponseModel.getCode().getDenomination_str());
        statusTextView.setText(redemptionResponseModel.getCode().getStatus_str());
        applicationDateTextView.setText(redemptionResponseModel.getCode().getRequest_date_str());
        deliveryDateTextView.setText(redemptionResponseModel.getCode().getDelivery_date_str());
        // Records whose code content is null or empty have the whole code row removed rather than
        // shown blank.
        if (redemptionResponseModel.getCode().getCode_content() != null && !redemptionResponseModel.getCode().getCode_content().equals("")) {
            codeTextView.setText(redemptionResponseModel.getCode().getCode_content());
        } else {
            codeLayout.setVisibility(View.GONE);
        }
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
