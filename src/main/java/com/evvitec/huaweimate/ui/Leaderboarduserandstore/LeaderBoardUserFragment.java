/*
 * Shows the user leaderboard. onCreateView binds the views with ButterKnife and calls
 * getLeaderBoardUser. That method checks the network, hides the content behind a progress bar and
 * requests the users with the UUID stored in preferences. On an OK reply with a non-empty podium,
 * the callback loads up to three podium pictures with Picasso, sets their full names and passes
 * getAll_users to setUpRecyclerView, which attaches a LeaderBoardUserAdapter. showProgressBar and
 * hideProgressBar swap visibility between rootLayout and progressBar.
 */
package com.evvitec.huaweimate.ui.Leaderboarduserandstore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evvitec.huaweimate.model.LeaderBoardResposeModel;
import com.evvitec.huaweimate.model.PodiumModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaderBoardUserFragment extends Fragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * ButterKnife fills these views in onCreateView, and the network callback uses them only after
     * that.
     */
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout ;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView ;

    @BindView(R.id.secondProfileImgeView)
    CircleImageView secondProfileImgeView ;

    @BindView(R.id.firstProfileImgeView)
    CircleImageView firstProfileImgeView ;

    @BindView(R.id.thirdProfileImageView)
    CircleImageView thirdProfileImageView ;

    @BindView(R.id.thirdProfileNameTextView)
    CustomFontTextView thirdProfileNameTextView ;

    @BindView(R.id.secondProfileNameTextView)
    CustomFontTextView secondProfileNameTextView ;

    @BindView(R.id.firstProfileNameTextView)
    CustomFontTextView firstProfileNameTextView ;


    public LeaderBoardUserFragment() {
        // Required empty public constructor
    }


    // TODO: Rename and change types and number of parameters
    public static LeaderBoardUserFragment newInstance(String param1, String param2) {
        // The strings travel through setArguments so they are still available after the framework
        // re-creates the fragment with the empty constructor.
        LeaderBoardUserFragment fragment = new LeaderBoardUserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example after the bare constructor, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board_user, container, false);
        ButterKnife.bind(this, view);
        // The request starts on each view creation, so a re-created view triggers a new fetch.
        getLeaderBoardUser();
        return view;
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // The call is skipped when no listener is set.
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
        // Clears the listener so no reference to the host outlives the attachment.
        mListener = null;
    }

    private void getLeaderBoardUser(){

        // When offline, the spinner is never shown and only the toast at the end appears.
        if(InternetAvailability.isNetworkAvailable(getContext())){

            // The content is hidden first so that partly filled podium slots are not visible
            // during the request.
            showProgressBar();
            // The UUID saved in preferences is the key for the user leaderboard request.
            NetworkAdapter.getInstance(getContext()).getLeaderBoardUser(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    new ResponseCallback<GenericResponse<LeaderBoardResposeModel>>(getContext()) {
                        @Override
                        public void onFailure() {
                            // getString throws on a detached fragment, so a failure that arrives
                            // after the user has left does nothing.
                            if (isAdded()) {
                                hideProgressBar();
                                Toast.makeText(getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(GenericResponse<LeaderBoardResposeModel> response) {
                            hideProgressBar();
                            // The && stops at a reply after the user left the screen and at a
                            // non-OK status before getData() is read. An empty podium is also
                            // turned away here, so the podium and list stay as inflated.
                            if(isAdded() && response.getStatus() == Constants.RESPONSE_OK && response.getData().getPodium().size() != 0){

                                try {
                                    // The empty podium was already rejected above, so the last
                                    // branch handles three or more entries and shows only the
                                    // first three. With one entry, only the first picture is
                                    // loaded; the second and third pictures are left as they are
                                    // while their names are set to empty. With two entries, the
                                    // third name is cleared the same way.
                                    if(response.getData().getPodium().size() == 1){

                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(0).getProfile_picture_low_res_url()).
                                                into(firstProfileImgeView);
                                        // The podium shows getFull_name, whereas the list rows use
                                        // getFirst_name.
                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getFull_name());

                                        secondProfileNameTextView.setText(getString(R.string.empty));
                                        thirdProfileNameTextView.setText(getString(R.string.empty));
                                    }
                                    else
                                     if(response.getData().getPodium().size() == 2){

                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(0).getProfile_picture_low_res_url()).
                                                into(firstProfileImgeView);
                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(1).getProfile_picture_low_res_url()).
                                                into(secondProfileImgeView);
                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getFull_name());
                                        secondProfileNameTextView.setText(response.getData().getPodium().get(1).getFull_name());
                                        thirdProfileNameTextView.setText(getString(R.string.empty));
                                    }
                                    else {

                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(0).getProfile_picture_low_res_url()).
                                                into(firstProfileImgeView);
                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(1).getProfile_picture_low_res_url()).
                                                into(secondProfileImgeView);
                                        Picasso.with(getContext()).
                                                load(response.getData().getPodium().get(2).getProfile_picture_low_res_url()).
                                                into(thirdProfileImageView);
                                        firstProfileNameTextView.setText(response.getData().getPodium().get(0).getFull_name());
                                        secondProfileNameTextView.setText(response.getData().getPodium().get(1).getFull_name());
                                        thirdProfileNameTextView.setText(response.getData().getPodium().get(2).getFull_name());

                                    }
                                    // This is reached only when the podium code did not throw; the
                                    // list rows come from getAll_users, separate from the podium
                                    // list.
                                    setUpRecyclerView(response.getData().getAll_users());

                                }

                                catch (IndexOutOfBoundsException e){
                                    // The exception is only logged; the views keep whatever they
                                    // showed before.
                                    e.printStackTrace();
                                }

                            }



                        }
                    });
        }

        else {
            // This runs during onCreateView, when the fragment is attached, so getString succeeds.
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call creates a fresh layout manager and adapter and replaces any earlier adapter.
     */
    private void setUpRecyclerView(List<PodiumModel> all_users) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // Nested scrolling is left on here, while the store screen turns it off; this root is a
        // plain LinearLayout.
        recyclerView.setNestedScrollingEnabled(true);

        LeaderBoardUserAdapter leaderBoardUserAdapter = new LeaderBoardUserAdapter(getContext(), all_users);

        recyclerView.setAdapter(leaderBoardUserAdapter);
    }

    /**
     * Hides the whole content, not just the list, until hideProgressBar runs from the callback.
     */
    private void showProgressBar() {

        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {

        // Both visibility changes happen in the same pass, so their order here has no visible
        // effect.
        progressBar.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
    }

    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
