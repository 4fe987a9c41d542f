/*
 * Shows the full detail of one WalletResponse on a read-only screen: cover image, gift name and
 * type, brand, points, an optional expiration date, instructions, store URL and code. newInstance
 * stores the item in the argument Bundle, onCreate reads it back, and onCreateView inflates
 * fragment_first_type2, binds the annotated views through ButterKnife and then fills them in
 * setUpData. A host can receive a Uri through onButtonPressed while mListener is set.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.WalletResponse;
import com.squareup.picasso.Picasso;

public class FirstTypeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.giftNameTextView)
    CustomFontTextView giftNameTextView;
    @BindView(R.id.giftTypeTextView)
    CustomFontTextView giftTypeTextView;
    @BindView(R.id.brandTextView)
    CustomFontTextView brandTextView;
    @BindView(R.id.expirationTextView)
    CustomFontTextView expirationTextView;
    @BindView(R.id.instructionsTextView)
    CustomFontTextView instructionsTextView;
    @BindView(R.id.websiteTextView)
    CustomFontTextView websiteTextView;
    @BindView(R.id.codeTextView)
    CustomFontTextView codeTextView;
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;
    @BindView(R.id.expirationDateLayout)
    LinearLayout expirationDateLayout;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Set in onCreate from the arguments and read by setUpData each time the view is created.
     */
    WalletResponse walletResponse;

    public FirstTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the item in the arguments rather than a constructor keeps it across recreation,
     * because the framework restores a fragment's arguments and rebuilds it through the empty
     * constructor.
     */
    public static FirstTypeFragment newInstance(WalletResponse walletResponse) {
        FirstTypeFragment fragment = new FirstTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, walletResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be made through newInstance; without arguments walletResponse stays
        // null and setUpData throws a NullPointerException when the view is created.
        if (getArguments() != null) {
            walletResponse = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first_type2, container, false);
        // Binding has to come before setUpData, since every @BindView field is null until then.
        ButterKnife.bind(this, view);
          setUpData();

        return view;
    }

    private void setUpData() {
        Picasso.with(getContext()).load(walletResponse.getFront_cover_url()).into(imageView);
        giftNameTextView.setText(walletResponse.getGift_name());
        giftTypeTextView.setText(walletResponse.getGift_type_str());
        brandTextView.setText(walletResponse.getBrand());
        pointsTextVew.setText(walletResponse.getPoints_str());
       // 1 - tiene fecha
       //0 no tiene
        if(walletResponse.getHas_expiration_date().equals("1")){
            // Only the exact string "1" shows the date; every other value takes the else branch.
            expirationTextView.setText(walletResponse.getExpiration_date_str());
        }else {
            // GONE takes the layout out of measurement, so the views after it move up instead of
            // leaving a blank gap.
            expirationDateLayout.setVisibility(View.GONE);
        }
        instructionsTextView.setText(walletResponse.getInstructions());
        // This type shows the store URL in the website field and the code as is.
        websiteTextView.setText(walletResponse.getStore_url());
         codeTextView.setText(walletResponse.getCode());
    }


    /**
     * Forwards the Uri only while mListener is non-null, and onDetach resets it, so no host is
     * called after detachment.
     */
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
     * Callback a host can implement to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
