/*
 * Loads a course's quiz from the server, shows its name, instructions and questions, and posts the
 * chosen answers. newInstance puts the course id in the arguments, onCreate reads it, and
 * onCreateView binds the views and starts the fetch. A successful fetch stores the whole response,
 * fills the header and hands the questions to QuizzAdapter. The adapter's radio listeners write
 * the picks into the shared static Constants.answersModelList. The send button posts that list
 * only when it holds one answer per question, and a successful post clears it and asks the hosting
 * QuizzActivity to show QuizzResultFragment.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AnswerRequestModel;
import com.evvitec.huaweimate.model.AnswerResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.QuestionsModel;
import com.evvitec.huaweimate.model.QuizzModel;
import com.evvitec.huaweimate.model.QuizzResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

import java.util.ArrayList;

public class QuizzFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.quizzTittleTextView)
    CustomFontTextView quizzTittleTextView;
    @BindView(R.id.descriptionTextView)
    CustomFontTextView descriptionTextView;
    @BindView(R.id.quizzRecyclerView)
    RecyclerView quizzRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.sendAnswerTextView)
    CustomFontTextView sendAnswerTextView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Stays null until a fetch returns RESPONSE_OK. It supplies the question count that onClick
     * compares against and the quiz id that it posts.
     */
    QuizzResponseModel quizzResponseModel;

    /**
     * Read from the arguments in onCreate and sent with the quiz request; it stays null if the
     * fragment was built without arguments.
     */
    String courseId;

    public QuizzFragment() {
        // Required empty public constructor
    }

    /**
     * The id is kept in the arguments bundle, so it is still there when the system re-creates the
     * fragment and onCreate reads it again.
     */
    public static QuizzFragment newInstance(String courseId) {
        QuizzFragment fragment = new QuizzFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quizz, container, false);
        ButterKnife.bind(this, view);

        // Runs on every onCreateView, so a recreated view fetches the quiz again. It must come
        // after binding, since showProgressBar uses the bound views.
        getQuizz();
        return view;
    }

    // get quiz
    private void getQuizz() {

        // Without a network only the toast is shown; the views keep the visibility they were
        // inflated with.
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            showProgressBar();

            // The request carries the UUID from preferences and the course id.
            NetworkAdapter.getInstance(getContext()).getQuiz(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID),
                    courseId,
                    new ResponseCallback<GenericResponse<QuizzResponseModel>>(getContext()) {
                        @Override
                        public void onResponse(GenericResponse<QuizzResponseModel> response) {
                            // The response can arrive after the fragment has left its activity.
                            if (!isAdded()) {
                                return;
                            }
                            if (response.getStatus() == Constants.RESPONSE_OK) {

                                hideProgressBar();
                                // Saved before the views are filled, so the send button can use
                                // the quiz as soon as it is shown.
                                quizzResponseModel = response.getData();
                                setUpData(response.getData().getQuizz());
                                setUpRecyclerView(response.getData().getQuestions());

                            } else {
                                // Only the spinner is hidden here; rootLayout stays GONE from
                                // showProgressBar, so the screen shows nothing but the message.
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(QuizzFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // As on a refusal, rootLayout stays GONE and only the message shows.
                            progressBar.setVisibility(View.GONE);
                            if (isAdded()) {
                                Toast.makeText(QuizzFragment.this.getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turning off nested scrolling keeps the list from joining a scrolling parent's nested scroll.
     */
    private void setUpRecyclerView(ArrayList<QuestionsModel> questions) {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        quizzRecyclerView.setLayoutManager(layoutManager);
        quizzRecyclerView.setNestedScrollingEnabled(false);

        // The adapter builds its radio buttons with the activity and records each pick in
        // Constants.answersModelList.
        QuizzAdapter quizzAdapter = new QuizzAdapter(getActivity(), questions);
        quizzRecyclerView.setAdapter(quizzAdapter);

    }

    private void setUpData(QuizzModel quizz) {
        quizzTittleTextView.setText(quizz.getName());
        descriptionTextView.setText(quizz.getInstructions());
    }

    // TODO: Rename method, update argument and hook method into UI event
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
     * Used while a request is in flight: the content is hidden and the spinner shown.
     */
    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showProgressBar, used once a request has finished.
     */
    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.sendAnswerTextView)
    public void onClick() {

        // Until the quiz has loaded there is nothing to send.
        if (quizzResponseModel == null) {
            return;
        }
        Log.w("Answered Size", Constants.answersModelList.size() + "");
        Log.w("Actual Size", quizzResponseModel.getQuestions().size() + "");

        // The adapter removes an earlier answer for the same question before adding the new one,
        // so the list size counts answered questions. For example, with 5 questions and 4
        // answered, the sizes differ and the user is asked to answer all; once the 5th is picked,
        // the answers are posted.
        if (Constants.answersModelList.size() == quizzResponseModel.getQuestions().size()) {

            //All Questions answered so proceed to post answer

            if (InternetAvailability.isNetworkAvailable(getContext())) {

                showProgressBar();

                AnswerRequestModel answerRequestModel = new AnswerRequestModel();
                // The quiz id comes from the stored response, and the UUID from preferences, as in
                // the fetch.
                answerRequestModel.setQuizz_id(quizzResponseModel.getQuizz().getQuizz_id());
                answerRequestModel.setUuid(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID));
                answerRequestModel.setAnswers(Constants.answersModelList);


                NetworkAdapter.getInstance(getContext()).postAnswer(
                        answerRequestModel,
                        new ResponseCallback<GenericResponse<AnswerResponseModel>>(getContext()) {
                            @Override
                            public void onResponse(GenericResponse<AnswerResponseModel> response) {

                                // The progress bar is hidden and the content shown again, whatever
                                // the status; nothing more once the fragment has left its activity.
                                hideProgressBar();
                                if (!isAdded()) {
                                    return;
                                }
                                if (response.getStatus() == Constants.RESPONSE_OK) {

                                    // Clearing only on success means a refused post leaves the
                                    // answers ready for another send, while the next quiz starts
                                    // from an empty list.
                                    Constants.answersModelList.clear();
                                    moveToQuizzResultFragment(response.getData());

                                } else {
                                    Toast.makeText(QuizzFragment.this.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure() {
                                // The answers are kept for another try.
                                hideProgressBar();
                                if (isAdded()) {
                                    Toast.makeText(QuizzFragment.this.getContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            } else {
                Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
            }


        } else {
            //Need to answer all questions
            Toast.makeText(getContext(), getString(R.string.please_answer_all_questions), Toast.LENGTH_SHORT).show();
        }
    }

    private void moveToQuizzResultFragment(AnswerResponseModel data) {

        // The host must be a QuizzActivity; if it is another activity, the cast throws
        // ClassCastException.
        QuizzActivity quizzActivity = (QuizzActivity) getContext();
        QuizzResultFragment quizzResultFragment = QuizzResultFragment.newInstance(data);
        // The result fragment's class name serves as the tag for the switch.
        quizzActivity.switchFragment(quizzResultFragment, quizzResultFragment.getClass().getName());
    }

    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
