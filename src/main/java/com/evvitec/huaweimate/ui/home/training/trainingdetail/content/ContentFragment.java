/*
 * Fills the content tab of a course: a cover image, a list of content items, an optional list of
 * characteristics, and a take-course control that leads to the quiz. newInstance stores the course
 * model as a Parcelable in the arguments; onCreate reads it back, and onCreateView uses it to fill
 * the views once ButterKnife has bound them. The characteristics heading is hidden when that list
 * is null or empty, and the take-course control shows only when the quiz information's flag is
 * "1". Clicking that control starts QuizzActivity with the course id.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.CharacteristicsModel;
import com.evvitec.huaweimate.model.ContentsModel;
import com.evvitec.huaweimate.model.DetailedTrainingResponseModel;
import com.evvitec.huaweimate.ui.home.training.quizz.QuizzActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContentFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.characteristicsRecyclerView)
    RecyclerView characteristicsRecyclerView;
    @BindView(R.id.takeCourseTextView)
    CustomFontTextView takeCourseTextView;
    @BindView(R.id.characteristicsTextView)
    CustomFontTextView characteristicsTextView;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Set only in onCreate from the arguments; onCreateView, setUpData and onClick all read it, so
     * it must not be null by the time the view is created.
     */
    DetailedTrainingResponseModel detailedTrainingResponseModel;


    public ContentFragment() {
        // Required empty public constructor
    }


    /**
     * The model is put in the arguments bundle instead of a field, so the FragmentManager can hand
     * it back when it re-creates the fragment.
     */
    public static ContentFragment newInstance(DetailedTrainingResponseModel detailTrainingResponseModel) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, detailTrainingResponseModel);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle the model stays null.
        if (getArguments() != null) {
            detailedTrainingResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        // Binding must come before setUpData, because that method writes into the bound view
        // fields.
        ButterKnife.bind(this, view);
        setUpData();
        // The flag is compared as the string "1", so any other value, "0" included, hides the
        // take-course control.
        if (detailedTrainingResponseModel.getQuizz_information().getHas_quizz().equals("1")) {
            takeCourseTextView.setVisibility(View.VISIBLE);
        } else {
            takeCourseTextView.setVisibility(View.GONE);
        }
        return view;
    }

    private void setUpData() {
        // Picasso loads the cover asynchronously and sets it on imageView once it arrives.
        Picasso.with(getContext()).load(detailedTrainingResponseModel.getCourse_information().getSubcover_url()).into(imageView);
        setUpContentRecyclerView(detailedTrainingResponseModel.getContents());
        // The null test runs first, so size() is only called on a real list. For an empty list the
        // heading is hidden and the characteristics list gets no adapter.
        if (detailedTrainingResponseModel.getCharacteristics()!=null&&detailedTrainingResponseModel.getCharacteristics().size() != 0) {
            setUpCharacteristicsRecyclerView(detailedTrainingResponseModel.getCharacteristics());
        }else{
            characteristicsTextView.setVisibility(View.GONE);
        }
    }

    private void setUpCharacteristicsRecyclerView(List<CharacteristicsModel> characteristics) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        characteristicsRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so that this list does not scroll on its own when it sits
        // inside another scrolling parent; the same holds for the content list.
        characteristicsRecyclerView.setNestedScrollingEnabled(false);
        Log.w("Characteristics Size", "" + characteristics.size());
        CharacteristicsAdapter characteristicsAdapter = new CharacteristicsAdapter(getContext(), characteristics);
        characteristicsRecyclerView.setAdapter(characteristicsAdapter);
    }

    private void setUpContentRecyclerView(List<ContentsModel> contents) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        contentRecyclerView.setLayoutManager(layoutManager);
        contentRecyclerView.setNestedScrollingEnabled(false);
        ContentAdapter contentAdapter = new ContentAdapter(getContext(), contents);
        contentRecyclerView.setAdapter(contentAdapter);
    }

    /**
     * Forwards the uri only when a listener is set; when mListener is null the call does nothing.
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


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.takeCourseTextView)
    public void onClick() {
        Intent intent = new Intent(getContext(), QuizzActivity.class);
        // The course id from the course information is the only extra that the quiz screen
        // receives.
        intent.putExtra("COURSE_ID", detailedTrainingResponseModel.getCourse_information().getCourse_id());
        startActivity(intent);
    }

}
