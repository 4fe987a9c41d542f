/*
 * Shows one mail in detail. The MailModel passed through newInstance supplies the mail id, and the
 * detail is fetched from the server each time the view is created. The result fills the header,
 * the body, the favourite icon and the attachment list, and a successful load then reports the
 * mail as read. The favourite icon's tag holds the current state as "1" or "0"; a click sends the
 * matching request, and the icon and tag change only when the server answers with RESPONSE_OK.
 * Spinners take the place of the content or the icon while a request is in flight.
 */
package com.evvitec.huaweimate.ui.home.mail.maildetail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AttachmentsModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.MailDetailModel;
import com.evvitec.huaweimate.model.MailModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

import java.util.List;

public class MailDetailFragment extends Fragment {

    /**
     * Bundle key for the parcelled MailModel, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Only its mail id is used, as the key for the detail, read and favourite requests. It is set
     * in onCreate from the arguments, so it stays null if the fragment was built without them.
     */
    MailModel mailModel;

    /**
     * These view fields are filled by MailDetailFragment_ViewBinding during ButterKnife.bind in
     * onCreateView and are null before that call.
     */
    @BindView(R.id.subjectTextView)
    CustomFontTextView subjectTextView;
    @BindView(R.id.dateTextView)
    CustomFontTextView dateTextView;
    @BindView(R.id.favoriteProgressBar)
    ProgressBar favoriteProgressBar;
    /**
     * Besides the image, its tag carries the favourite state, "1" or "0", which onClick reads to
     * pick the request.
     */
    @BindView(R.id.favoriteIcon)
    ImageView favoriteIcon;
    @BindView(R.id.fromTextView)
    CustomFontTextView fromTextView;
    @BindView(R.id.forTextView)
    CustomFontTextView forTextView;
    @BindView(R.id.descriptionTextView)
    CustomFontTextView descriptionTextView;
    @BindView(R.id.attachementsRecyclerView)
    RecyclerView attachementsRecyclerView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public MailDetailFragment() {
    }

    /**
     * Use this instead of the constructor. The model goes into the arguments bundle, which the
     * framework keeps and hands back when it recreates the fragment, so onCreate can restore it.
     */
    public static MailDetailFragment newInstance(MailModel model) {
        MailDetailFragment fragment = new MailDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mailModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mail_detail, container, false);
        // Binding must come before getMailDetail, because the request shows the progress bar at
        // once and its callbacks fill the bound views.
        ButterKnife.bind(this, view);
        getMailDetail();
        return view;
    }

    /**
     * Flags arrive as strings. A has_html_body of "1" uses the WebView and hides the text view;
     * any other value hides the WebView and puts body_text in the text view. An is_favourite of
     * "1" sets tag "1" and the filled icon; any other value sets "0" and the outline icon.
     * Example: has_html_body "0", is_favourite "1" and two attachments give a plain-text body, the
     * filled icon and a two-item attachment list.
     */
    private void setUpData(MailDetailModel model) {
        subjectTextView.setText(model.getSubject());
        dateTextView.setText(model.getRelative_date_str());
        fromTextView.setText(getString(R.string.from) + " " + model.getFrom_address());
        forTextView.setText(getString(R.string.para) + " " + model.getTo_name());
        if (model.getHas_html_body().equals("1")) {
            // The HTML is loaded straight from the body string with a null base URL, as UTF-8
            // text; no page address is requested.
            webView.loadDataWithBaseURL(null, model.getBody_text(), "text/html", "UTF-8", null);
            descriptionTextView.setVisibility(View.GONE);
            // Consuming the long click, together with the two calls after it, keeps a long press
            // on the body from starting selection or giving haptic feedback.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);
            webView.setHapticFeedbackEnabled(false);
        } else {
            webView.setVisibility(View.GONE);
            descriptionTextView.setText(model.getBody_text());
        }
        if (model.getIs_favourite().equals("1")) {
            favoriteIcon.setTag("1");
            makeFavorite();
        } else {
            favoriteIcon.setTag("0");
            makeUnFavorite();
        }

        // getAttachments must not be null here. An empty list hides the RecyclerView instead of
        // giving it an empty adapter.
        if (model.getAttachments().size() == 0) {
            attachementsRecyclerView.setVisibility(View.GONE);
        } else {
            setUpAttachment(model.getAttachments());
        }


    }

    /**
     * Lays the attachments out as a vertical, non-reversed list backed by an AttachmentAdapter
     * over the given list.
     */
    private void setUpAttachment(List<AttachmentsModel> attachments) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        attachementsRecyclerView.setLayoutManager(layoutManager);
        AttachmentAdapter adapter = new AttachmentAdapter(getContext(),
                attachments);
        attachementsRecyclerView.setAdapter(adapter);
    }

    /**
     * SRC_IN keeps the drawable's shape but paints it in the tint colour. It needs a context, so
     * callers run it only while the fragment is added.
     */
    private void makeUnFavorite() {
        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_un_favorite));
        favoriteIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.imagepicker_black), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Counterpart of makeUnFavorite: the filled icon, tinted with login_text_color.
     */
    private void makeFavorite() {
        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_favorite));
        favoriteIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.login_text_color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Passes the uri on only if a listener is set; onDetach clears it.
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

    @OnClick(R.id.favoriteIcon)
    public void onClick() {
        // A tag of "1" means the mail is currently a favourite, so a click removes it. Any other
        // tag, or none when the detail did not load, adds it.
        if ("1".equals(favoriteIcon.getTag())) {
            markAsUnfavorite();
        } else {
            markFavorite();
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Without a network only a toast is shown and no request is made. While the request runs, the
     * content is hidden behind the progress bar, and both callbacks restore it before they check
     * isAdded. Only a RESPONSE_OK status fills the screen and then sends the read mark, so a
     * failed or rejected load never marks the mail as read.
     */
    private void getMailDetail() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            NetworkAdapter.getInstance(getContext()).getMailDetail(
                    mailModel.getMail_id(),
                    new ResponseCallback<GenericResponse<MailDetailModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<MailDetailModel> response) {
                            hideProgressBar();
                            // isAdded guards setUpData, which calls getString and getContext;
                            // getString throws once the fragment is no longer attached.
                            if (isAdded() && response.getStatus() == Constants.RESPONSE_OK) {
                                setUpData(response.getData());
                                markAsRead();
                            }
                        }

                        @Override
                        public void onFailure() {
                            hideProgressBar();
                            if (isAdded()) {
                                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The outcome is ignored: both callbacks are empty, so the screen stays the same whether the
     * server accepts the read mark or not. Only a missing network shows a toast.
     */
    private void markAsRead() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).markAsRead(
                    mailModel.getMail_id(),
                    new ResponseCallback<GenericResponse>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse response) {
                        }

                        @Override
                        public void onFailure() {

                        }
                    }
            );
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The icon gives way to its own spinner for the duration of the request, and both callbacks
     * swap it back. After a rejected status (a toast with the server's message) or a failure (a
     * generic toast), the old icon and tag remain, so the next click repeats the same request.
     */
    private void markFavorite() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showFavoriteProgressBar();
            NetworkAdapter.getInstance(getContext()).markAsFavorite(
                    mailModel.getMail_id(),
                    new ResponseCallback<GenericResponse>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse response) {
                            hideFavoriteProgressBar();
                            // The icon and tag change only after the server confirms with
                            // RESPONSE_OK, and only while the fragment is added: makeFavorite
                            // needs its context.
                            if (!isAdded()) {
                                return;
                            }
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                makeFavorite();
                                favoriteIcon.setTag("1");
                            } else {
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            hideFavoriteProgressBar();
                            if (isAdded()) {
                                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of markFavorite using unMarkAsFavorite. On success the outline icon and tag "0" are
     * set, so the next click adds the favourite again.
     */
    private void markAsUnfavorite() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showFavoriteProgressBar();
            NetworkAdapter.getInstance(getContext()).unMarkAsFavorite(
                    mailModel.getMail_id(),
                    new ResponseCallback<GenericResponse>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse response) {
                            hideFavoriteProgressBar();
                            // The same rule applies here: the unfavourite icon and the "0" tag are
                            // applied only on RESPONSE_OK, while the fragment is added.
                            if (!isAdded()) {
                                return;
                            }
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                makeUnFavorite();
                                favoriteIcon.setTag("0");
                            } else {
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            hideFavoriteProgressBar();
                            if (isAdded()) {
                                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * INVISIBLE rather than GONE, so the icon still takes up its space in the layout while the
     * spinner shows.
     */
    private void showFavoriteProgressBar() {
        favoriteIcon.setVisibility(View.INVISIBLE);
        favoriteProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideFavoriteProgressBar() {
        favoriteIcon.setVisibility(View.VISIBLE);
        favoriteProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * GONE removes the whole content from layout, leaving only the progress bar visible while the
     * detail loads.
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
