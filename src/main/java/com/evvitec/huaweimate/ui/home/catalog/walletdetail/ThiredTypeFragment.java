/*
 * Shows one wallet item that is passed in through newInstance. The item travels as a Parcelable in
 * the argument bundle and is read back in onCreate. setUpData, called from onCreateView, writes it
 * into the bound views, so the screen is filled once for each view creation. The expiration row is
 * either filled or hidden, depending on a string flag.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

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

/**
 * Read-only detail screen for a wallet item whose code is a URL: cover, names, points, an optional
 * expiration date, instructions and the code URL.
 */
public class ThiredTypeFragment extends Fragment {
    /**
     * Key of the item in the argument bundle; newInstance and onCreate must use the same key.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.giftNameTextView)
    CustomFontTextView giftNameTextView;
    @BindView(R.id.giftTypeTextView)
    CustomFontTextView giftTypeTextView;
    @BindView(R.id.brandTextView)
    CustomFontTextView brandTextView;
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;
    @BindView(R.id.expirationTextView)
    CustomFontTextView expirationTextView;
    @BindView(R.id.expirationDateLayout)
    LinearLayout expirationDateLayout;
    @BindView(R.id.instructionsTextView)
    CustomFontTextView instructionsTextView;
    @BindView(R.id.codeUrlTextView)
    CustomFontTextView codeUrlTextView;

    WalletResponse walletResponse;

    public ThiredTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the item in arguments rather than through a constructor lets the system rebuild the
     * fragment with its item after recreation.
     */
    public static ThiredTypeFragment newInstance(WalletResponse walletResponse) {
        ThiredTypeFragment fragment = new ThiredTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, walletResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the bare constructor, walletResponse stays null, and
        // setUpData throws when it reads it.
        if (getArguments() != null) {
            walletResponse = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third_type2, container, false);
        ButterKnife.bind(this, view);
        // Called after bind, since it writes into every bound view.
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
        if (walletResponse.getHas_expiration_date().equals("1")) {
            expirationTextView.setText(walletResponse.getExpiration_date_str());
        } else {
            expirationDateLayout.setVisibility(View.GONE);
        }
        instructionsTextView.setText(walletResponse.getInstructions());
        codeUrlTextView.setText(walletResponse.getCode_url());
    }
}
