/*
 * Shows the quiz screen for one course. onCreate sets the toolbar and title, empties the shared
 * answer list, then puts a QuizzFragment for the given course id into the container. Because
 * switchFragment replaces whatever fragment is already there, a later call swaps out the quiz on
 * the same screen. The back arrow closes the activity.
 */
package com.evvitec.huaweimate.ui.home.training.quizz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.utils.Constants;

/**
 * Hosts the quiz of the course in the "COURSE_ID" extra, then its result.
 */
public class QuizzActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizz);
        // Binding must follow setContentView, since it looks the views up in the layout just set.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tittleTexView.setText(getString(R.string.quizz_title));
        // The answer list is static: answers left from an earlier, unsent quiz must not count here.
        Constants.answersModelList.clear();
        // If the "COURSE_ID" extra is missing, the fragment receives null.
        switchFragment(QuizzFragment.newInstance(getIntent().getStringExtra("COURSE_ID")), QuizzFragment.class.getName());
    }

    public void switchFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // replace() drops the current fragment without adding to the back stack, so pressing back
        // leaves the activity instead of returning to an earlier fragment.
        fm.beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }
}
