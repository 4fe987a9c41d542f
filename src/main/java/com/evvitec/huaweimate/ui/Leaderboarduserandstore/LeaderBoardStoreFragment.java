/*
 * Shows the store leaderboard. onCreateView binds the views with ButterKnife and immediately calls
 * getLeaderBoardStore. When a network is available, that method hides the content behind a
 * progress bar and requests the stores with the UUID saved in preferences. The response callback
 * shows the content again, writes up to three podium workplace names and passes the whole model to
 * setUpRecyclerView, which attaches a new LeaderBoardStoreAdapter. showProgressBar and
 * hideProgressBar swap visibility between rootLayout and progressBar.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.LeaderBoardStoreModel;
import com.evvitec.huaweimate.model.StorePodiumModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

public class LeaderBoardStoreFragment extends Fragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * ButterKnife assigns these fields in onCreateView. They are null before that call, and the
     * request that uses them starts only after it.
     */
    @BindView(R.id.rootLayout)
    NestedScrollView rootLayout ;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView ;

    @BindView(R.id.thirdProfileNameTextView)
    CustomFontTextView thirdProfileNameTextView ;

    @BindView(R.id.secondProfileNameTextView)
    CustomFontTextView secondProfileNameTextView ;

    @BindView(R.id.firstProfileNameTextView)
    CustomFontTextView firstProfileNameTextView ;


    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public LeaderBoardStoreFragment() {
        // Required empty public constructor
    }


    // TODO: Rename and change types and number of parameters
    public static LeaderBoardStoreFragment newInstance(String param1, String param2) {
        // The strings travel through setArguments so they are still there when the framework
        // re-creates the fragment through the empty constructor.
        LeaderBoardStoreFragment fragment = new LeaderBoardStoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was built with the bare constructor instead
        // of newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leader_board_store, container, false);
        ButterKnife.bind(this, view);

        // The fetch runs every time the view is created, so a re-created view loads the
        // leaderboard again.
        getLeaderBoardStore();
        return view;
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // Nothing happens when no listener is set.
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
        // Drops the listener so the detached fragment keeps no reference to its host.
        mListener = null;
    }


    private void getLeaderBoardStore(){

        // When offline, only a toast is shown and the progress bar never appears, so the layout
        // stays as inflated.
        if(InternetAvailability.isNetworkAvailable(getContext())){
            showProgressBar();
            // The UUID read from preferences identifies the user for the store leaderboard
            // request.
            NetworkAdapter.getInstance(getContext()).getLeaderBoardStores(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    new ResponseCallback<GenericResponse<LeaderBoardStoreModel>>(getContext()) {
                        @Override
                        public void onFailure() {
                            // getString throws when the fragment is not attached, so both the
                            // spinner and the toast are skipped after the user has left.
                            if (isAdded()) {
                                hideProgressBar();
                                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(GenericResponse<LeaderBoardStoreModel> response) {
                            // Content is made visible again before the status check. A non-OK
                            // response therefore shows the screen with its podium and list
                            // unchanged. A reply after the user left the screen fills nothing.
                            hideProgressBar();
                            if(isAdded() && response.getStatus() == Constants.RESPONSE_OK) {

                                try {
                                    // A podium of one entry fills only first place, and two
                                    // entries fill the first two places. Each leftover slot is set
                                    // to the empty string so no earlier name stays on screen. Any
                                    // other size goes to the last branch, which reads indices 0 to
                                    // 2. A size of 0 or ... with fewer than three entries (size 0
                                    // here) throws IndexOutOfBoundsException, and entries past the
                                    // third are not shown.
                                    if(response.getData().getPodium().size() == 1){
                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getWorkplace_name());
                                        secondProfileNameTextView.setText(getString(R.string.empty));
                                        thirdProfileNameTextView.setText(getString(R.string.empty));
                                    }

                                    else if(response.getData().getPodium().size() == 2){

                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getWorkplace_name());
                                        secondProfileNameTextView.setText(response.getData().getPodium().get(1).getWorkplace_name());
                                        thirdProfileNameTextView.setText(getString(R.string.empty));

                                    }else {
                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getWorkplace_name());
                                        secondProfileNameTextView.setText(response.getData().getPodium().get(1).getWorkplace_name());
                                        thirdProfileNameTextView.setText(response.getData().getPodium().get(2).getWorkplace_name());

                                    }
                                   // This runs only when the podium branch finishes without an
                                   // exception; a podium that throws leaves the list empty as
                                   // well.
                                   setUpRecyclerView(response.getData());
                                }
                                catch (IndexOutOfBoundsException e){

                                        // The exception is only logged, and the screen keeps
                                        // whatever it showed before.
                                        e.printStackTrace();
                                }
                            }
                        }
                    });
        }
        else {
            // getString needs an attached fragment; this runs from onCreateView, where it is
            // attached.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Each call creates a fresh layout manager and adapter, replacing any adapter attached
     * earlier.
     */
    private void setUpRecyclerView(LeaderBoardStoreModel data) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // With nested scrolling off, the RecyclerView does not hand its scroll to a
        // nested-scrolling parent such as the NestedScrollView rootLayout.
        recyclerView.setNestedScrollingEnabled(false);

        // getAll_stores supplies the rows, ranked by their order in the list; the podium entries
        // are not removed from it here.
        LeaderBoardStoreAdapter leaderBoardStoreAdapter = new LeaderBoardStoreAdapter(getContext(), data.getAll_stores());

        recyclerView.setAdapter(leaderBoardStoreAdapter);
    }


    private void showProgressBar() {

        // The whole content is hidden, not just the list, so the podium and list do not show while
        // loading.
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {

        // The reverse of showProgressBar; it is called on both failure and response so the spinner
        // does not stay up.
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Callback for interactions in this fragment.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }

}
