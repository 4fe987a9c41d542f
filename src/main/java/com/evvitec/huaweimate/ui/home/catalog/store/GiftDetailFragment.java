/*
 * Shows one catalog gift's details and lets the user pick an amount and request a preview for it.
 * newInstance puts the catalog entry in the arguments, onCreate reads it back, and onCreateView
 * binds the views and then fetches the gift detail using the saved UUID and the gift id. The reply
 * fills the texts, images and banners, and chooses between a free-amount field and a spinner of
 * preset denominations. Tapping next builds a preview request from whichever input is visible and
 * asks for confirmation in a dialog. A successful preview reply is passed to the hosting
 * StoreDetailActivity.
 */
package com.evvitec.huaweimate.ui.home.catalog.store;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.GiftSpinnerAdapter;
import com.evvitec.huaweimate.model.BannersModel;
import com.evvitec.huaweimate.model.CatalogResponseModel;
import com.evvitec.huaweimate.model.DenominationModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.GiftDetailResponseModel;
import com.evvitec.huaweimate.model.GiftPreviewRequestModel;
import com.evvitec.huaweimate.model.GiftPreviewResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Use the {@link GiftDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GiftDetailFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * ARG_PARAM1 is the arguments key under which newInstance stores the catalog entry and
     * onCreate reads it.
     */
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tittleTextView)
    CustomFontTextView tittleTextView;
    @BindView(R.id.descriptionTextView)
    CustomFontTextView descriptionTextView;
    @BindView(R.id.brandUrlTextView)
    CustomFontTextView brandUrlTextView;
    @BindView(R.id.storeUrlTextView)
    CustomFontTextView storeUrlTextView;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.dominationEditText)
    CustomEditText dominationEditText;
    @BindView(R.id.dominationTextView)
    CustomFontTextView dominationTextView;
    @BindView(R.id.nextTextView)
    CustomFontTextView nextTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.banners)
    SliderLayout bannerSliderLayout;
    @BindView(R.id.giftIconImageView)
    ImageView giftIconImageView;

    /**
     * Set by setUpSpinner to the list given to the spinner adapter, so onClick can turn the
     * selected position into a DenominationModel.
     */
    ArrayList<DenominationModel> denominationModelArrayList;


    /**
     * The entry from newInstance. Its gift id keys both the detail and the preview requests, and
     * its cover URL feeds the small icon when banners are shown.
     */
    CatalogResponseModel catalogResponseModel;


    private OnFragmentInteractionListener mListener;

    /**
     * Holds the data of the last OK detail reply, which is passed to the confirmation dialog. It
     * is null until that reply arrives, and rootLayout, which holds the next button, stays hidden
     * while the request runs.
     */
    GiftDetailResponseModel giftDetailResponseModel;
    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param catalogResponseModel the catalog entry whose gift is shown.
     * @return A new instance of fragment GiftDetailFragment.
     */
    public static GiftDetailFragment newInstance(CatalogResponseModel catalogResponseModel) {
        GiftDetailFragment fragment = new GiftDetailFragment();
        Bundle args = new Bundle();
        // The entry is stored as a Parcelable in the arguments, so it comes back when the fragment
        // is recreated from those arguments.
        args.putParcelable(ARG_PARAM1, catalogResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getGiftDetail and onClick read the gift through this field, so the fragment has to
            // be created with newInstance.
            catalogResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gift_detail, container, false);
        // Binding must come before getGiftDetail, which switches rootLayout and progressBar
        // through the bound fields.
        ButterKnife.bind(this, view);
        getGiftDetail();
        return view;
    }


    private void getGiftDetail() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // The whole content layout is hidden until the request ends, so partly filled views
            // are never shown.
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getGiftDetail(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), catalogResponseModel.getGift().getGift_id(), new ResponseCallback<GenericResponse<GiftDetailResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<GiftDetailResponseModel> response) {
                    // The content is shown again for both the OK and the error status, before
                    // either branch runs. A reply after the user left fills nothing.
                    hideProgressBar();
                    if (!isAdded()) {
                        return;
                    }
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The reply is shown first and then kept. The stored copy is used only
                        // later, when the confirmation dialog is built.
                        setUpData(response.getData());
                        giftDetailResponseModel = response.getData();
                        // has_banners arrives as the string "1" for true. In that case the slider
                        // takes the place of the large image and the cover moves to the small
                        // icon. Any other value hides the slider and the icon, leaving the large
                        // cover that setUpData loaded.
                        if (response.getData().getHas_banners().equals("1")) {
                            setUpBanner(response.getData().getBanners());
                            Picasso.with(getContext()).load(catalogResponseModel.getGift().getFront_cover_url()).into(giftIconImageView);
                            imageView.setVisibility(View.GONE);
                        } else {
                            bannerSliderLayout.setVisibility(View.GONE);
                            giftIconImageView.setVisibility(View.GONE);
                        }

                    } else {
                        // On a status other than OK, only the server's message is shown and no
                        // view is filled.
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure() {
                    // A failure that arrives after detach does nothing at all, because getString
                    // needs an attached fragment.
                    if (isAdded()) {
                        hideProgressBar();
                        Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {

            // Without a connection, no request is sent and showProgressBar never runs, so
            // rootLayout keeps the visibility it was inflated with.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void setUpBanner(ArrayList<BannersModel> banners) {

        // Each banner becomes one slider page, in list order, using its medium-resolution URL. An
        // empty list adds no pages.
        for (int i = 0; i < banners.size(); i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
            defaultSliderView.image(banners.get(i).getMedium_res_url());
            bannerSliderLayout.addSlider(defaultSliderView);

        }

        bannerSliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        bannerSliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        bannerSliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        // A single banner neither cycles nor animates
        if (banners.size() == 1) {
            bannerSliderLayout.stopAutoCycle();
            // This empty onTransform replaces the Accordion transformer set above, so the single
            // page is drawn without any movement.
            bannerSliderLayout.setPagerTransformer(false, new BaseTransformer() {

                @Override
                protected void onTransform(View view, float v) {

                }
            });
        }
        // The slider's duration is given in milliseconds. Here it is two seconds.
        bannerSliderLayout.setDuration(2000);
    }

    private void setUpData(GiftDetailResponseModel responseModel) {
        Picasso.with(getContext()).load(responseModel.getGift().getFront_cover_url()).into(imageView);
        tittleTextView.setText(responseModel.getGift().getGift_name());
        descriptionTextView.setText(responseModel.getGift().getDescription());
        brandUrlTextView.setText(responseModel.getGift().getBrand_url());
        storeUrlTextView.setText(responseModel.getGift().getStore_url());
        // allow_free_denomination equal to "1" lets the user type any amount. Any other value
        // limits the choice to the preset denominations in the spinner. onClick later picks its
        // input by checking which of the two views is visible.
        if (responseModel.getAllow_free_denomination().equals("1")) {
            dominationEditText.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);

        } else {
            dominationEditText.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        }

        // When can_request is not "1", the label shows a message that the balance is too low, and
        // the spinner and the next button are hidden, so no preview can start from here.
        if (responseModel.getCan_request().equals("1")) {
            setUpSpinner(responseModel.getDenominations());
        } else {
            dominationTextView.setText("No cuentas con el saldo suficiente para adquirir este Gift Code");
            spinner.setVisibility(View.GONE);
            nextTextView.setVisibility(View.GONE);
        }
    }


    private void setUpSpinner(ArrayList<DenominationModel> denominations) {
        denominationModelArrayList = denominations;
        Resources res = getResources();
        // getResources needs an attached fragment. That holds here, because this runs only from a
        // detail reply that has passed the isAdded check.
        GiftSpinnerAdapter customSpinnerAdapter = new GiftSpinnerAdapter(getActivity(), R.layout.custom_spinner_drop_down_item, denominations, res);
        spinner.setAdapter(customSpinnerAdapter);

    }

    public void onButtonPressed(Uri uri) {
        // The call is forwarded only while a listener is set. onDetach sets it back to null.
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

        // Visibility, as set by setUpData, decides where the amount comes from: the typed text
        // when the edit text is visible, otherwise the spinner selection.
        if (dominationEditText.getVisibility() == View.VISIBLE) {
            // Only an empty field is rejected. Any other text is sent exactly as typed, with no
            // numeric check in this method.
            if (dominationEditText.getText().length() == 0) {
                Toast.makeText(getContext(), getString(R.string.please_enter_domination), Toast.LENGTH_SHORT).show();


            } else {
                GiftPreviewRequestModel giftPreviewRequestModel = new GiftPreviewRequestModel();
                giftPreviewRequestModel.setDenomination(dominationEditText.getText().toString());
                giftPreviewRequestModel.setGift_id(catalogResponseModel.getGift().getGift_id());
                // Both branches fill the same three fields: the amount, the gift id and the UUID
                // from preferences. Only the source of the amount differs.
                giftPreviewRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
                showConfirmationDialog(giftPreviewRequestModel);
            }

        } else {
            // INVALID_POSITION means nothing is selected. That is the case, for example, when the
            // spinner has no adapter or its list is empty.
            if (spinner.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
                Toast.makeText(getContext(), getString(R.string.gift_error), Toast.LENGTH_SHORT).show();
            } else {
                GiftPreviewRequestModel giftPreviewRequestModel = new GiftPreviewRequestModel();
                // For example, if position 2 is selected, the denomination string of the third
                // list entry is sent.
                giftPreviewRequestModel.setDenomination(denominationModelArrayList.get(spinner.getSelectedItemPosition()).getDenomination());
                giftPreviewRequestModel.setGift_id(catalogResponseModel.getGift().getGift_id());
                giftPreviewRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
                showConfirmationDialog(giftPreviewRequestModel);
            }
        }
    }

    private void showConfirmationDialog(final GiftPreviewRequestModel giftPreviewRequestModel) {
        // The dialog receives the stored detail reply together with the chosen amount.
        final AlertDialog cdd = new AlertDialog(getActivity(), giftDetailResponseModel, giftPreviewRequestModel.getDenomination());
        // A transparent window background lets the dialog's own layout show without the default
        // window background.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cdd.show();
        // Because the dialog is not cancelable, back and outside touches are ignored, and only the
        // two buttons close it.
        cdd.setCancelable(false);
        TextView confirmButton = cdd.findViewById(R.id.confirmTextView);
        TextView cancelButton = cdd.findViewById(R.id.cancelTextView);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cdd.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cdd.dismiss();
                // The dialog is dismissed first, and then the preview request runs with its own
                // progress bar.
                sendGiftPreview(giftPreviewRequestModel);
            }
        });
    }

    private void sendGiftPreview(final GiftPreviewRequestModel giftPreviewRequestModel) {

        if (InternetAvailability.isNetworkAvailable(getContext())) {
            // Only the progress bar is shown here. Unlike the detail load, the content stays
            // visible during the preview request.
            progressBar.setVisibility(View.VISIBLE);
            NetworkAdapter.getInstance(getContext()).sendGiftPreviewRequest(giftPreviewRequestModel, new ResponseCallback<GenericResponse<GiftPreviewResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<GiftPreviewResponseModel> response) {
                    progressBar.setVisibility(View.GONE);
                    if (!isAdded()) {
                        return;
                    }
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // This cast requires that the host is StoreDetailActivity. The host opens
                        // the password step with the preview data, the chosen amount and the gift
                        // id.
                        StoreDetailActivity storeDetailActivity = (StoreDetailActivity) getContext();
                        storeDetailActivity.loadGetPasswordFragment(response.getData(), giftPreviewRequestModel.getDenomination(), giftPreviewRequestModel.getGift_id());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // As with the detail load, a failure after detach is ignored, because
                    // getString needs an attached fragment.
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


    private void showProgressBar() {
        // The two views are swapped as a pair, so the content and the progress bar are not shown
        // at the same time.
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hosts would implement this interface to receive URIs from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
