/*
 * Shows the detail of one WalletResponse whose credentials are a login URL, a user name and a
 * password, and puts the credential section behind a terms checkbox. newInstance stores the item
 * in the arguments, onCreate reads it back, and onCreateView inflates fragment_fourth_type, binds
 * views through ButterKnife, fills them in setUpData and wires the checkbox. Checking the box
 * shows the see-credentials link, tapping that link reveals bottomLayout and sends the acceptance
 * through NetworkAdapter, and unchecking hides both again. Two other links open the terms and
 * privacy URLs in a browser, and onDestroyView releases the bindings.
 */
package com.evvitec.huaweimate.ui.home.catalog.walletdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.WalletResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.squareup.picasso.Picasso;

public class FourthTypeFragment extends Fragment {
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

    @BindView(R.id.instructionsTextView)
    CustomFontTextView instructionsTextView;
    @BindView(R.id.seeTermsAndConditionsTextView)
    CustomFontTextView seeTermsAndConditionsTextView;
    @BindView(R.id.seePrivacyNoticeTextView)
    CustomFontTextView seePrivacyNoticeTextView;
    @BindView(R.id.termsAndConditionCheckBox)
    CheckBox termsAndConditionCheckBox;
    @BindView(R.id.seeCredentialsTextView)
    CustomFontTextView seeCredentialsTextView;

    @BindView(R.id.websiteTextView)
    CustomFontTextView websiteTextView;
    @BindView(R.id.userNameTextView)
    CustomFontTextView userNameTextView;
    @BindView(R.id.passwordTextView)
    CustomFontTextView passwordTextView;
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;
    @BindView(R.id.expirationTextView)
    CustomFontTextView expirationTextView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the views; each onCreateView
     * replaces it.
     */
    Unbinder unbinder;
    /**
     * Set in onCreate from the arguments and read by setUpData, onClick and the API call.
     */
    WalletResponse walletResponse;
    @BindView(R.id.expirationDateLayout)
    LinearLayout expirationDateLayout;
    /**
     * Made visible only by tapping seeCredentialsTextView and hidden by hideCredentialButton;
     * checking the box alone does not show it.
     */
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    public FourthTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Same handoff as FirstTypeFragment: the item lives in the argument Bundle, so it survives
     * recreation through the empty constructor.
     */
    public static FourthTypeFragment newInstance(WalletResponse walletResponse) {
        FourthTypeFragment fragment = new FourthTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, walletResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            walletResponse = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fourth_type, container, false);
        // Binding comes first because setUpData and the checkbox listener both use bound fields.
        unbinder = ButterKnife.bind(this, view);
        setUpData();
        // Setting a listener does not call it, so the checked state the layout starts with is not
        // acted on here; only later changes reach it.
        termsAndConditionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state: true shows the credentials link, false hides the
                // link and the credential layout.
                if (b) {
                    showCredentialButton();
                } else {
                    hideCredentialButton();
                }
            }
        });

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
            expirationTextView.setText(walletResponse.getExpiration_date_str());
        }else {
            expirationDateLayout.setVisibility(View.GONE);
        }
        instructionsTextView.setText(walletResponse.getInstructions());
        // Unlike FirstTypeFragment, the website field shows the login URL, and the code is shown
        // as the user name next to the password.
        websiteTextView.setText(walletResponse.getLogin_url());
        userNameTextView.setText(walletResponse.getCode());
        passwordTextView.setText(walletResponse.getPassword());
    }


    /**
     * Forwards the Uri only while mListener is non-null; onDetach resets it to null.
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
     * Releases the views bound in onCreateView, since the fragment can outlive its view; a later
     * onCreateView binds again and stores a new unbinder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows only the link; the credential layout stays as it is until the link is tapped.
     */
    public void showCredentialButton() {
        seeCredentialsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both views, so unchecking the box after the credentials were revealed hides them again
     * and a new tap is needed.
     */
    public void hideCredentialButton() {
        bottomLayout.setVisibility(View.GONE);
        seeCredentialsTextView.setVisibility(View.GONE);
    }

    /**
     * ButterKnife sends clicks on all three ids here, and the switch picks the action by view id.
     */
    @OnClick({R.id.seeTermsAndConditionsTextView, R.id.seePrivacyNoticeTextView, R.id.seeCredentialsTextView})
    public void onClick(View view) {
        Intent browserIntent;
        switch (view.getId()) {
            case R.id.seeTermsAndConditionsTextView:
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // ACTION_VIEW for this URL.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(walletResponse.getTerms_conditions_url()));
                startActivity(browserIntent);
                break;
            case R.id.seePrivacyNoticeTextView:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(walletResponse.getPrivacy_advice_url()));
                startActivity(browserIntent);
                break;
            case R.id.seeCredentialsTextView:
                // bottomLayout is shown before the request and does not depend on it, so it stays
                // visible without a network or when the call fails.
                bottomLayout.setVisibility(View.VISIBLE);
                callAcceptTermsAndConditionApi();
                break;
        }
    }

    /**
     * Sends the item's code_id to acceptTermsAndConditions only when InternetAvailability reports
     * a network; otherwise it shows a short toast with internet_is_not_available.
     */
    private void callAcceptTermsAndConditionApi() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext())
                    .acceptTermsAndConditions(walletResponse.getCode_id(), new ResponseCallback<GenericResponse<String>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<String> response) {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        } else {
            Toast.makeText(getContext(),
                    getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback a host can implement to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
