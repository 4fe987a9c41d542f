/*
 * Shows the details of one support ticket. newInstance stores the ticket id in the fragment
 * arguments, onCreate reads it back, and onCreateView binds the views and starts the detail
 * request. The request therefore runs each time the view is created. The form stays hidden behind
 * the progress bar until a response or failure arrives, and an OK response fills six labelled text
 * views. Both callbacks return early once the fragment is no longer added.
 */
package com.evvitec.huaweimate.ui.home.contact.ticketdetail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.TicketDetailResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

public class TicketDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.creationDateTextView)
    CustomFontTextView creationDateTextView;
    @BindView(R.id.themeTexView)
    CustomFontTextView themeTexView;
    @BindView(R.id.statusTextView)
    CustomFontTextView statusTextView;
    @BindView(R.id.descriptionTextView)
    CustomFontTextView descriptionTextView;
    @BindView(R.id.answeredDateTextView)
    CustomFontTextView answeredDateTextView;
    @BindView(R.id.answerTextView)
    CustomFontTextView answerTextView;

    /**
     * Null when the fragment has no arguments; it is passed to the detail request as it is.
     */
    String ticketId;

    private OnFragmentInteractionListener mListener;

    public TicketDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, unlike a plain field.
     */
    public static TicketDetailFragment newInstance(String ticketId) {
        TicketDetailFragment fragment = new TicketDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ticketId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            ticketId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ticket_detail, container, false);
        // Views must be bound before getTicketDetail, because showProgressBar uses rootLayout and
        // progressBar right away.
        ButterKnife.bind(this, view);
        getTicketDetail();
        return view;
    }

    private void getTicketDetail() {
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();

            NetworkAdapter.getInstance(getContext()).getTicketDetail(ticketId, new ResponseCallback<GenericResponse<TicketDetailResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<TicketDetailResponseModel> response) {
                    // The response can arrive after the fragment was removed; getContext,
                    // getString and the bound views are only usable while it is added.
                    if (!isAdded()) {
                        return;
                    }
                    // The form is shown again before the result is checked, so an error status
                    // still leaves the empty labels visible beside the toast.
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpUI(response.getData());
                    } else {
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    if (!isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each view gets its label, a colon, a line break and then the value. For example, a label
     * "Theme" and a type "Billing" show "Theme:", and "Billing" on the next line.
     */
    private void setUpUI(TicketDetailResponseModel data) {
        creationDateTextView.setText(getString(R.string.creation_date) + ":\n" + data.getRequest_date_str());
        themeTexView.setText(getString(R.string.theme) + ":\n" + data.getType_str());
        statusTextView.setText(getString(R.string.status_small) + ":\n" + data.getStatus_str());
        descriptionTextView.setText(getString(R.string.description) + ":\n" + data.getProblem_description());
        answeredDateTextView.setText(getString(R.string.date_answered) + ":\n" + data.getSolution_date_str());
        answerTextView.setText(getString(R.string.answer) + ":\n" + data.getSolution_description());
    }

    /**
     * Does nothing unless a listener is set; onDetach clears it, so a detached fragment does not
     * call back.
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

    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
