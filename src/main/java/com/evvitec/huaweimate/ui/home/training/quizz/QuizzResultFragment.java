/*
 * Shows the graded result of a quiz from an AnswerResponseModel passed in through the fragment
 * arguments. newInstance stores the model as a Parcelable, onCreate reads it back, and
 * onCreateView binds the views and fills them. The model must therefore be set before the view is
 * made. The score, minimum score and points reward each appear after a label string, and the
 * question list is built only when the model has questions.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AnswerResponseModel;

/**
 * The graded quiz: name, score against the minimum score, explanation, points reward, and each
 * question with the user's answer.
 */
public class QuizzResultFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key, or the model is
     * lost.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.quizzNameTextView)
    CustomFontTextView quizzNameTextView;
    @BindView(R.id.scoreTextView)
    CustomFontTextView scoreTextView;
    @BindView(R.id.minimumScoreTextView)
    CustomFontTextView minimumScoreTextView;
    @BindView(R.id.explanationTextView)
    CustomFontTextView explanationTextView;
    @BindView(R.id.pointsRewardTextView)
    CustomFontTextView pointsRewardTextView;
    @BindView(R.id.resultRecyclerView)
    RecyclerView resultRecyclerView;

    /**
     * Set in onCreate from the arguments, and setUpData reads it without a null check, so the
     * fragment must be created through newInstance.
     */
    AnswerResponseModel answerResponseModel;

    public QuizzResultFragment() {
        // Required empty public constructor
    }

    public static QuizzResultFragment newInstance(AnswerResponseModel answerResponseModel) {
        QuizzResultFragment fragment = new QuizzResultFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable so the model survives when the system recreates the fragment
        // through the empty constructor and restores its arguments.
        args.putParcelable(ARG_PARAM1, answerResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            answerResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quizz_result, container, false);
        ButterKnife.bind(this, view);
        setUpData();
        return view;
    }

    private void setUpData() {
        quizzNameTextView.setText(answerResponseModel.getName());
        // Example: a score of 80 shows as the quizz_score string, a space, then 80; the space is
        // added here and the label comes from resources.
        scoreTextView.setText(getString(R.string.quizz_score) + " " + answerResponseModel.getScore());
        minimumScoreTextView.setText(getString(R.string.quizz_minimum_score) + " " + answerResponseModel.getMinimum_score());
        explanationTextView.setText(answerResponseModel.getExplanation());
        pointsRewardTextView.setText(getString(R.string.quizz_points_reward) + " " + answerResponseModel.getPoints_reward());
        // With no questions, the list gets no adapter and shows no rows.
        if (answerResponseModel.getQuestions() != null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            resultRecyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, this list does not take part in nested scrolling with a
            // scrolling parent.
            resultRecyclerView.setNestedScrollingEnabled(false);
            resultRecyclerView.setAdapter(new QuizzResultAdapter(getContext(), answerResponseModel.getQuestions()));
        }
    }
}
