/*
 * Shows one achievement. newInstance puts an AchievementResponseModel into the fragment's
 * arguments, and onCreate reads it back. onCreateView then binds the views, fills the summary
 * labels and lists the sales. onCreateView depends on onCreate having already set the model,
 * because both setup methods read it.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.content.Context;
import android.net.Uri;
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
import com.evvitec.huaweimate.model.AchievementResponseModel;

public class FirstTypeFragment extends Fragment {
    /**
     * Key under which newInstance stores the model and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.totalSoldEquipmentTextView)
    CustomFontTextView totalSoldEquipmentTextView;
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;
    @BindView(R.id.creationDateTextView)
    CustomFontTextView creationDateTextView;
    @BindView(R.id.creationDate2TextView)
    CustomFontTextView creationDate2TextView;

    private String mParam1;
    private String mParam2;

    @BindView(R.id.teamSoldParticipantsTextView)
    CustomFontTextView teamSoldParticipantsTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OnFragmentInteractionListener mListener;
    /**
     * Set only in onCreate from the arguments; both setUpData and setUpRecyclerView read it.
     */
    AchievementResponseModel achievementResponseModel;

    public FirstTypeFragment() {
    }

    /**
     * The model travels in the arguments Bundle rather than through a constructor, because the
     * framework keeps arguments when it recreates a fragment.
     */
    public static FirstTypeFragment newInstance(AchievementResponseModel achievementResponseModel) {
        FirstTypeFragment fragment = new FirstTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, achievementResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            achievementResponseModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_first_type, container, false);
        // Must run before the two setup calls, because they write to the @BindView fields, which
        // stay null until bind fills them.
        ButterKnife.bind(this, view);
        setUpData();
        setUpRecyclerView();

        return view;
    }

    private void setUpRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the list out of nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter reads the model's sales list directly and does not copy it.
        FirstTypeAdapter firstTypeAdapter = new FirstTypeAdapter(getContext(), achievementResponseModel.getSales());
        recyclerView.setAdapter(firstTypeAdapter);

    }

    private void setUpData() {
        // Each label is a fixed Spanish prefix with a value appended by string concatenation, so a
        // null value is shown as the text null.
        creationDateTextView.setText("Fecha de cálculo: " + achievementResponseModel.getAchievement().getCreation_date_str());
        creationDate2TextView.setText("Campaña: " +achievementResponseModel.getAchievement().getCreation_date());
        totalSoldEquipmentTextView.setText("Equipos vendidos totales: " + achievementResponseModel.getAchievement().getTotal_sold_products());
        teamSoldParticipantsTextView.setText("Equipos vendidos participantes: " + achievementResponseModel.getAchievement().getParticipant_products());

        // For example, if getEarned_points returns 150, the label reads "Puntos obtenidos: 150".
        pointsTextVew.setText("Puntos obtenidos: " +achievementResponseModel.getAchievement().getEarned_points());
    }

    /**
     * Forwards uri only when mListener is set; otherwise the call does nothing.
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
        // Drops the listener reference when the fragment detaches.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
