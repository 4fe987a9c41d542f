/*
 * Shows discussion posts on two ViewPager pages, one for all posts and one for the user's own
 * posts, filled by a network load that starts when the view is created. The field data caches the
 * last full load. The search box's watcher rebuilds the pages from it when the text is cleared.
 * Search results replace only the first page, and the second page keeps the cached own posts. Both
 * network calls hide rootLayout behind the progress bar until their callback runs. An OK result
 * from AddQuestionActivity triggers a full reload.
 */
package com.evvitec.huaweimate.ui.home.discussionform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;
import com.evvitec.huaweimate.model.AllPostResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.PostModel;
import com.evvitec.huaweimate.model.SearchRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.discussionform.addqustion.AddQuestionActivity;
import com.evvitec.huaweimate.ui.home.discussionform.allquestions.AllQuestionsFragment;
import com.evvitec.huaweimate.ui.home.discussionform.myquesitons.MyQuestionsFragment;
import com.evvitec.huaweimate.ui.home.mail.ViewPagerAdapter;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.ArrayList;

/**
 * Discussion board screen with "all posts" and "my questions" tabs, a search box
 * and an entry point for adding a question.
 */
public class DiscussionFormFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.addQuestionTextView)
    CustomFontTextView addQuestionTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    /**
     * The last AllPostResponseModel passed to setUpViewPager. It stays null until a full load
     * succeeds, and setUpSearchResult and the search watcher read it.
     */
    AllPostResponseModel data;
    @BindView(R.id.searchEditTextView)
    CustomEditText searchEditTextView;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    public DiscussionFormFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DiscussionFormFragment.
     */
    public static DiscussionFormFragment newInstance(String param1, String param2) {
        DiscussionFormFragment fragment = new DiscussionFormFragment();
        // Arguments travel in a Bundle so they are still available when the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the empty constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discussion_form, container, false);
        // Binding must come first, because getAllPosts and the watcher setup below use the bound
        // progress bar, root layout and search box.
        ButterKnife.bind(this, view);
        // The full load runs each time the view is created.
        getAllPosts();

        // Only onTextChanged acts. The other two callbacks are empty.
        searchEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // an emptied search box restores the unfiltered posts, once they are loaded
                if (charSequence.length() == 0 && data != null) {
                    setUpViewPager(data);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    private void getAllPosts() {


        // Without a network no request is sent. A toast appears and the pager keeps whatever it
        // showed before.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            // The request is keyed by the UUID that PreferenceUtil reads under
            // Constants.PREFERENCE_UUID.
            NetworkAdapter.getInstance(getContext()).getAllPosts(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    new ResponseCallback<GenericResponse<AllPostResponseModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<AllPostResponseModel> response) {

                            // The progress bar is hidden for every status, so the root layout
                            // comes back even on an error response.
                            hideProgressBar();
                            if (response.getStatus() == Constants.RESPONSE_OK) {
                                // setUpViewPager calls getChildFragmentManager and getString,
                                // which need the fragment to be attached.
                                if (isAdded()) {
                                    setUpViewPager(response.getData());
                                    // Tabs are linked to the pager only here, after a successful
                                    // full load. Search and clearing later swap the pager's
                                    // adapter without calling this again.
                                    tabs.setupWithViewPager(viewpager);
                                }
                            } else {

                                // A non-OK status shows the server's message and leaves data at
                                // its previous value.
                                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onFailure() {
                            hideProgressBar();
                        }
                    });

        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();

        }

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Caches data so that later searches and clearing can rebuild from it. data must be non-null
     * because both pages read from it. The order of the addFragment calls sets the order of the
     * tabs.
     */
    private void setUpViewPager(AllPostResponseModel data) {
        this.data = data;
        // A new adapter each time replaces the old pages instead of updating them.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(AllQuestionsFragment.newInstance(data.getGeneral_posts()), getString(R.string.all_posts));
        adapter.addFragment(MyQuestionsFragment.newInstance(data.getOwn_posts()), getString(R.string.my_questions));
        viewpager.setAdapter(adapter);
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @OnClick({R.id.searchIcon, R.id.addQuestionTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchIcon:
                // An empty box gives a toast and sends no request.
                if (searchEditTextView.getText().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.search_string_cannot_be_empty), Toast.LENGTH_SHORT).show();
                } else {
                    doSearch();
                }
                break;
            case R.id.addQuestionTextView:
                Intent intent=new Intent(getContext(),AddQuestionActivity.class);
                // Because it is started from the fragment, the result comes back to this
                // fragment's onActivityResult, matched by START_ACTIVITY_CODE.
                startActivityForResult(intent,START_ACTIVITY_CODE);
                break;
        }
    }
    /**
     * Request code for AddQuestionActivity. onActivityResult ignores any other code.
     */
    int START_ACTIVITY_CODE=1;
    private void doSearch() {

        // toggleSoftInput switches whether the keyboard is shown. It runs before the network
        // check, so it happens even when no search is sent.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();
            SearchRequestModel searchRequestModel = new SearchRequestModel();
            // Keywords are sent exactly as typed. The plan id is the fixed Constants.PLAN_ID, not
            // a value from the loaded data.
            searchRequestModel.setKeywords(searchEditTextView.getText().toString());
            searchRequestModel.setPlan_id(Constants.PLAN_ID);
            NetworkAdapter.getInstance(getContext()).searchDiscussionForm(searchRequestModel,
                    new ResponseCallback<GenericResponse<ArrayList<PostModel>>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<ArrayList<PostModel>> response) {
                            hideProgressBar();
                            // As in getAllPosts, building pages needs an attached fragment.
                            if (response.getStatus() == Constants.RESPONSE_OK && isAdded()) {
                                // A non-OK status is dropped without a message here, unlike
                                // getAllPosts, which shows a toast.
                                setUpSearchResult(response.getData());
                            }

                        }

                        @Override
                        public void onFailure() {
                            hideProgressBar();
                        }

                    });

        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the "all posts" tab shows the search hits. "My questions" keeps the own posts cached by
     * the last full load, and shows none when no full load has succeeded yet.
     */
    private void setUpSearchResult(ArrayList<PostModel> searchResult) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(AllQuestionsFragment.newInstance(searchResult), getString(R.string.all_posts));
        adapter.addFragment(MyQuestionsFragment.newInstance(data == null ? null : data.getOwn_posts()), getString(R.string.my_questions));
        // Unlike setUpViewPager, this leaves data untouched, so clearing the search box later
        // restores the last full load.
        viewpager.setAdapter(adapter);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_ACTIVITY_CODE) {
            // Only a successful add reloads the list so the new question appears, and a cancel
            // leaves it unchanged.
            if(resultCode == Activity.RESULT_OK){
                Log.w("Success", "YES");
                // The reload shows the progress bar again and rebuilds both pages from the server.
                // This replaces any search results on screen, while the typed search text stays.
                getAllPosts();

            } else
                Log.w("Failure", "YES");

        }

    }
}
