/*
 * Shows the detail of one point transaction. onCreate reads the title, the transaction type and an
 * id from the launching Intent. It then fetches an achievement for types 1 and 2, or a redemption
 * for types 3 and 4, through NetworkAdapter. While a request runs, the progress bar replaces
 * rootLayout. On success one of four fragments, chosen by type, goes into rootLayout; on a failed
 * status or a failed request a toast is shown instead.
 */
package com.evvitec.huaweimate.ui.mypoints;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AchievementResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.RedemptionResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

public class PointsDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    /**
     * Kept in a field because the network callbacks read it later to choose which fragment to
     * show.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_detail);

        ButterKnife.bind(this);
        // The toolbar is looked up directly rather than bound, and is installed as the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tittleTexView.setText(getIntent().getStringExtra("POINT_TITLE"));
        // A missing extra gives 0, which matches neither branch below, so no request is started.
        type = getIntent().getIntExtra("TRANSACTION_ID", 0);
        Log.w("Type", type + "");
        // types 1 and 2 load achievements, 3 and 4 load redemptions
        if (type == 2 || type == 1) {
            getAchievements(getIntent().getStringExtra("ACHIEVEMENT_ID"));
        } else if (type == 3 || type == 4) {
            getRedemption(getIntent().getStringExtra("REDEMPTION_ID"));
        }
    }

    private void getRedemption(String redemptionId) {

        // Without a network connection only a toast is shown, and neither the progress bar nor
        // rootLayout changes.
        if (InternetAvailability.isNetworkAvailable(this)) {
            // rootLayout stays hidden while the request runs.
            showProgressBar();
            NetworkAdapter.getInstance(this).getRedemption(redemptionId, new ResponseCallback<GenericResponse<RedemptionResponseModel>>(this) {
                @Override
                public void onResponse(GenericResponse<RedemptionResponseModel> response) {
                    hideProgressBar();
                    // Any status other than Constants.RESPONSE_OK shows the server's message and
                    // no fragment.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // getRedemption is called only for types 3 and 4, so on success one of
                        // these two branches runs.
                        if (type == 3)
                            moveToThirdFragment(response.getData());
                        else if (type == 4)
                            moveToFourthFragment(response.getData());
                    } else {
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    // hideProgressBar runs in both callbacks, so rootLayout becomes visible again
                    // whatever the outcome.
                    hideProgressBar();
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void moveToFourthFragment(RedemptionResponseModel data) {
        Log.w("Success", "YES");
        FouthTypeFragment fouthTypeFragment = FouthTypeFragment.newInstance(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in rootLayout, so only one detail fragment shows at
        // a time. The class name serves as its tag. The reply may come after the app went to the
        // background and saved its state.
        fragmentTransaction.replace(R.id.rootLayout, fouthTypeFragment, fouthTypeFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void moveToThirdFragment(RedemptionResponseModel data) {
        ThirdTypeFragment thirdTypeFragment = ThirdTypeFragment.newInstance(data);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses the same replace pattern as moveToFourthFragment.
        fragmentTransaction.replace(R.id.rootLayout, thirdTypeFragment, thirdTypeFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void getAchievements(String achievementId) {

        if (InternetAvailability.isNetworkAvailable(this)) {
            showProgressBar();
            // Follows the same flow as getRedemption: show the progress bar, send the request,
            // then hide the bar and show either a fragment or a toast.
            NetworkAdapter.getInstance(this).getAchievements(achievementId, new ResponseCallback<GenericResponse<AchievementResponseModel>>(this) {
                @Override
                public void onResponse(GenericResponse<AchievementResponseModel> response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // Only types 1 and 2 reach this call, so the else branch handles type 1.
                        if (type == 2)
                            loadSecondTypeFragment(response.getData());
                        else
                            loadFirstTypeFragment(response.getData());
                    } else {
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(getApplicationContext(), getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFirstTypeFragment(AchievementResponseModel achievementResponseModel) {
        FirstTypeFragment firstTypeFragment = FirstTypeFragment.newInstance(achievementResponseModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A later reply replaces this fragment, because replace first removes whatever rootLayout
        // already holds.
        fragmentTransaction.replace(R.id.rootLayout, firstTypeFragment, firstTypeFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void loadSecondTypeFragment(AchievementResponseModel achievementResponseModel) {
        SecondTypeFragment secondTypeFragment = SecondTypeFragment.newInstance(achievementResponseModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rootLayout, secondTypeFragment, secondTypeFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Called once before each request; hideProgressBar reverses both visibility changes.
     */
    private void showProgressBar() {
        rootLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        rootLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The back image finishes the activity and returns to the screen that started it.
     */
    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }
}
