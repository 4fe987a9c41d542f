/*
 * Shows one achievement model passed in through its arguments. newInstance parcels the model and
 * onCreate reads it back. onCreateView inflates the layout, binds the four text fields and fills
 * them through setUpData, so the model has to arrive before the view is built. Three of the four
 * fields are prefixed with fixed Spanish labels.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AchievementResponseModel;

/**
 * Shows one quiz achievement: description, date, score and points earned. The model comes only
 * from the arguments bundle filled by newInstance.
 */
public class SecondTypeFragment extends Fragment {
    /**
     * The same key is written by newInstance and read by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.descriptionTextView)
    CustomFontTextView descriptionTextView;
    @BindView(R.id.creationDateTextView)
    CustomFontTextView creationDateTextView;
    @BindView(R.id.scoreTextView)
    CustomFontTextView scoreTextView;
    @BindView(R.id.pointsTextVew)
    CustomFontTextView pointsTextVew;

    /**
     * Null when the fragment was built without arguments.
     */
    AchievementResponseModel achievementResponseModel;

    /**
     * Needed by the platform to recreate the fragment; the model then comes back from the saved
     * arguments.
     */
    public SecondTypeFragment() {
    }

    public static SecondTypeFragment newInstance(AchievementResponseModel achievementResponseModel) {
        SecondTypeFragment fragment = new SecondTypeFragment();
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
        View view = inflater.inflate(R.layout.fragment_second_type, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, because it writes into the bound fields.
        setUpData();
        return view;
    }

    private void setUpData() {
        descriptionTextView.setText(achievementResponseModel.getAchievement().getDescription());
        // The labels are fixed text joined to the value, so they do not come from the string
        // resources; for example, a score of 8 shows as "Calificación: 8".
        creationDateTextView.setText("Fecha de cálculo: " + achievementResponseModel.getAchievement().getCreation_date_str());
        scoreTextView.setText("Calificación: " + achievementResponseModel.getAchievement().getTest_score());
        pointsTextVew.setText("Puntos obtenidos: " + achievementResponseModel.getAchievement().getEarned_points());
    }
}
