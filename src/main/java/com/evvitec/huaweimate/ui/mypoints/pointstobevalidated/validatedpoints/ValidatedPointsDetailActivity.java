/*
 * Shows the validated-points actions passed in the launching intent under "EXTRA_ACTIONS" as a
 * vertical RecyclerView backed by ValidatedPointsAdapter. A back image closes the screen. onCreate
 * sets the layout and binds the views before reading the extra, because setUpRecyclerView uses the
 * bound recyclerView field.
 */
package com.evvitec.huaweimate.ui.mypoints.pointstobevalidated.validatedpoints;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.ActionsModel;

import java.util.ArrayList;

public class ValidatedPointsDetailActivity extends AppCompatActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    @BindView(R.id.backImageView)
    ImageView backImageView;

    ArrayList<ActionsModel> actionsModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validated_points_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The received list goes to the adapter unchanged, so its order is the order of the rows.
        actionsModels = getIntent().getParcelableArrayListExtra("EXTRA_ACTIONS");

        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // The adapter uses this context only to look up the row colors.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        ValidatedPointsAdapter validatedPointsAdapter = new ValidatedPointsAdapter(getApplicationContext(),actionsModels);
        recyclerView.setAdapter(validatedPointsAdapter);
    }

    /**
     * Delegates to the normal back handling, so the image closes the screen just as the system
     * back key would.
     */
    @OnClick(R.id.backImageView)
    public void onClick() {
            super.onBackPressed();
    }

}
