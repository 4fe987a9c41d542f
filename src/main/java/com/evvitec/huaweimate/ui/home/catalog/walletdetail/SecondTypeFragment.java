/*
 * Shows the details of one wallet gift, whose data arrives as a parcelable argument, and keeps the
 * account credentials behind a terms checkbox. newInstance stores the WalletResponse in the
 * arguments and onCreate reads it back. onCreateView then binds the views and fills them through
 * setUpData, so the argument must be present before the view is built. Checking the box reveals
 * the credentials link, and tapping that link opens the bottom credentials layout and reports
 * acceptance to the server through NetworkAdapter. Unchecking hides both again, while the terms
 * and privacy links open their URLs in an external viewer.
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

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.WalletResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.squareup.picasso.Picasso;

public class SecondTypeFragment extends Fragment {
    // the fragment initialization parameters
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
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;
    @BindView(R.id.expirationTextView)
    CustomFontTextView expirationTextView;
    @BindView(R.id.expirationDateLayout)
    LinearLayout expirationDateLayout;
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
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Gift data read from the arguments in onCreate; setUpData and the click handlers dereference
     * it, so the fragment must be created through newInstance.
     */
    WalletResponse walletResponse;
    private String mParam1;
    private String mParam2;

    /**
     * Receives URIs from onButtonPressed only while non-null; onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    public SecondTypeFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param walletResponse
     * @return A new instance of fragment SecondTypeFragment.
     */

    public static SecondTypeFragment newInstance(WalletResponse walletResponse) {
        SecondTypeFragment fragment = new SecondTypeFragment();
        Bundle args = new Bundle();
        // The wallet travels as a parcelable in the arguments bundle, so the system can recreate
        // the fragment with the same data after a configuration change.
        args.putParcelable(ARG_PARAM1, walletResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built through the no-arg constructor
        // rather than newInstance, and walletResponse then stays null.
        if (getArguments() != null) {
            walletResponse = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_second_type2, container, false);
        // Binding must come before setUpData and the checkbox listener, because both use the
        // annotated view fields that ButterKnife fills here.
        ButterKnife.bind(this, view);
        setUpData();


        // The credentials link follows the checkbox: checked shows it, and unchecked hides it
        // together with the credentials layout, so credentials stay reachable only while the terms
        // remain accepted.
        termsAndConditionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
        // Picasso fetches the cover image asynchronously and sets it into imageView once it
        // arrives.
        Picasso.with(getContext()).load(walletResponse.getFront_cover_url()).into(imageView);
        giftNameTextView.setText(walletResponse.getGift_name());
        giftTypeTextView.setText(walletResponse.getGift_type_str());
        brandTextView.setText(walletResponse.getBrand());
        pointsTextVew.setText(walletResponse.getPoints_str());
        // Only the exact string "1" shows the expiration date; any other value removes the whole
        // date row with GONE so it takes no space.
        if (walletResponse.getHas_expiration_date().equals("1")) {
            expirationTextView.setText(walletResponse.getExpiration_date_str());
        } else {
            expirationDateLayout.setVisibility(View.GONE);
        }
        instructionsTextView.setText(walletResponse.getInstructions());
        // Login URL, username and password are filled at once, but they only become visible
        // through bottomLayout, which onClick shows and hideCredentialButton hides.
        websiteTextView.setText(walletResponse.getLogin_url());
        userNameTextView.setText(walletResponse.getUsername());
        passwordTextView.setText(walletResponse.getPassword());
    }

    /**
     * Forwards the URI to the host listener and does nothing while mListener is null.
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
     * Only the link is revealed here; the credentials layout itself opens when the link is tapped.
     */
    public void showCredentialButton() {
        seeCredentialsTextView.setVisibility(View.VISIBLE);

    }

    /**
     * Hides both the credentials layout and its link, so unchecking the box undoes an earlier
     * reveal as well.
     */
    public void hideCredentialButton() {
        bottomLayout.setVisibility(View.GONE);
        seeCredentialsTextView.setVisibility(View.GONE);
    }

    /**
     * One handler serves the three links, and the view id chooses the branch.
     */
    @OnClick({R.id.seeTermsAndConditionsTextView, R.id.seePrivacyNoticeTextView, R.id.seeCredentialsTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seeTermsAndConditionsTextView:
                // ACTION_VIEW lets the system pick an app to display the terms URL, which
                // Uri.parse takes straight from the wallet data.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(walletResponse.getTerms_conditions_url()));
                startActivity(browserIntent);

                break;
            case R.id.seePrivacyNoticeTextView:
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(walletResponse.getPrivacy_advice_url()));
                startActivity(intent);
                break;
            case R.id.seeCredentialsTextView:
                // The layout is shown before the request runs, so the credentials appear whatever
                // the call returns; a failure only adds a toast.
                bottomLayout.setVisibility(View.VISIBLE);
                callAcceptTermsAndConditionApi();
                break;
        }
    }

    /**
     * Reports acceptance of the terms for this gift's code id. Without a network connection it
     * shows a toast and sends nothing.
     */
    private void callAcceptTermsAndConditionApi() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {


            NetworkAdapter.getInstance(getContext()).acceptTermsAndConditions(walletResponse.getCode_id(), new ResponseCallback<GenericResponse<String>>(getContext()) {
                // A successful reply needs no screen change, because the credentials were already
                // shown when the link was tapped.
                @Override
                public void onResponse(GenericResponse<String> response) {


                }

                @Override
                public void onFailure() {
                    // isAdded guards getString and the toast, which need the fragment to be
                    // attached to its activity when the callback arrives later.
                    if (isAdded()) {
                        Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {


            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Contract for a host that wants URIs forwarded through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
