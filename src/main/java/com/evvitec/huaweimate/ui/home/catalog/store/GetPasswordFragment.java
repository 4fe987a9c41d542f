/*
 * Final step of redeeming a store gift: it shows the gift preview and asks for the user's
 * password. onCreate reads the arguments set by newInstance, and onCreateView binds and fills the
 * views. The next button builds a request from the stored uuid, the gift id, the denomination and
 * the hex MD5 of the password. sendGift posts the request when the network is available. On
 * success it removes two entries from the shared Constants.TITTLES list and finishes the host
 * activity. Otherwise it shows the server's message or a generic error toast.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.GiftPreviewResponseModel;
import com.evvitec.huaweimate.model.GiftRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GetPasswordFragment extends Fragment {
    /**
     * Argument keys for the preview model, the denomination and the gift id, in that order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    private String domination;
    private String giftId;

    private OnFragmentInteractionListener mListener;

    @BindView(R.id.productTextView)
    CustomFontTextView productTextView;
    @BindView(R.id.brandTextView)
    CustomFontTextView brandTextView;
    @BindView(R.id.dominationTextView)
    CustomFontTextView dominationTextView;
    @BindView(R.id.costsInpointsTextView)
    CustomFontTextView costsInpointsTextView;
    @BindView(R.id.currentBalaneTextView)
    CustomFontTextView currentBalaneTextView;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.nextTextView)
    CustomFontTextView nextTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Only ever set from the arguments. setUpData dereferences it, so the fragment has to be
     * created through newInstance with a non-null model.
     */
    GiftPreviewResponseModel giftPreviewResponseModel;
    public GetPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GetPasswordFragment.
     */
    public static GetPasswordFragment newInstance(GiftPreviewResponseModel giftPreviewResponseModel, String denomination, String giftId) {
        GetPasswordFragment fragment = new GetPasswordFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, giftPreviewResponseModel);
        args.putString(ARG_PARAM2, denomination);
        args.putString(ARG_PARAM3, giftId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, all three fields stay null and setUpData throws a
        // NullPointerException.
        if (getArguments() != null) {
            giftPreviewResponseModel = getArguments().getParcelable(ARG_PARAM1);
            domination = getArguments().getString(ARG_PARAM2);
            giftId = getArguments().getString(ARG_PARAM3);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_get_password, container, false);
        ButterKnife.bind(this, view);
        // Has to run after ButterKnife.bind, because setUpData writes to the bound text views.
        setUpData();
        return  view;
    }

    private void setUpData() {
        productTextView.setText("Producto: "+giftPreviewResponseModel.getGift_name());
        brandTextView.setText("Marca: "+giftPreviewResponseModel.getBrand());
        dominationTextView.setText("Denominación: "+ giftPreviewResponseModel.getDenomination_str());
        costsInpointsTextView.setText("Costo en puntos:"+ giftPreviewResponseModel.getCost_str());
        currentBalaneTextView.setText("Saldo actual: "+giftPreviewResponseModel.getCurrent_balance_str());
    }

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

    @OnClick(R.id.nextTextView)
    public void onClick() {
        // Only an empty password is rejected; no other check is made before hashing.
        if (passwordEditText.getText().length() == 0)
        {
            Toast.makeText(getContext(), getString(R.string.pasword_is_required), Toast.LENGTH_SHORT).show();
        }
        else {
            GiftRequestModel giftRequestModel =  new GiftRequestModel();
            giftRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
            giftRequestModel.setGift_id(giftId);
            giftRequestModel.setDenomination(domination);
            // The request carries the digest rather than the typed text. If MD5 is unavailable,
            // md5 returns null and the password field is null.
            giftRequestModel.setPassword(md5(passwordEditText.getText().toString()));
            sendGift(giftRequestModel);
        }
    }

    private void sendGift(GiftRequestModel giftRequestModel) {
        // Checked before the progress bar is shown, so an offline tap only produces a toast and
        // the bar stays hidden.
        if (InternetAvailability.isNetworkAvailable(getContext())) {


            progressBar.setVisibility(View.VISIBLE);
            NetworkAdapter.getInstance(getContext()).sendGiftRequest(giftRequestModel, new ResponseCallback<GenericResponse>(getContext()) {
                @Override
                public void onResponse(GenericResponse response) {


                    progressBar.setVisibility(View.GONE);
                    // Skips the rest if the fragment has been detached by the time the reply
                    // arrives, because getContext and getActivity would then return null.
                    if (!isAdded()) {
                        return;
                    }

                    // Both branches toast the server's message; only the success branch also
                    // removes titles and closes the activity.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        // Pop the password and detail titles StoreDetailActivity pushed.
                        Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
                        // Needs TITTLES to hold at least two entries. Each remove drops the
                        // current last entry, so [A, B, C] becomes [A].
                        Constants.TITTLES.remove(Constants.TITTLES.size() - 1);
                        getActivity().finish();
                    } else {

                        Toast.makeText(getContext(),response.getMessage(), Toast.LENGTH_SHORT).show();


                    }
                }

                @Override
                public void onFailure() {
                    // The bar is hidden only while the fragment is still attached, because
                    // toasting needs a context.
                    if (isAdded()) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {

            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();

        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * Returns the lowercase hex MD5 of s, with s encoded in the platform default charset, or null
     * if MD5 is unavailable.
     */
    private String md5(String s) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();

            digest.update(s.getBytes());
            byte[] digestByte = digest.digest();
            int length = digestByte.length;
            // The 16-byte digest becomes 32 hex characters, two per byte, so the builder is sized
            // at length << 1.
            StringBuilder hexString = new StringBuilder(length << 1);
            for (int i = 0; i < length; i++) {
                // Each byte is split into its high and low nibble. Masking with 0xf0 before the
                // shift drops sign bits, so byte 0xA3 gives 10 and 3 and is written as "a3", and
                // 0x05 is written as "05".
                hexString.append(Character.forDigit((digestByte[i] & 0xf0) >> 4, 16))
                        .append(Character.forDigit((digestByte[i] & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }
        return null;

    }

}
