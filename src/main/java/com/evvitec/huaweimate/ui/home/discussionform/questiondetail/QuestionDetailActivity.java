/*
 * Shows one discussion post. It reads the post id from its launching intent and puts a
 * `QuestionDetailFragment` built from that id into the container. It exposes `updateTitle` to set
 * the header text, and the back image closes the screen.
 */
package com.evvitec.huaweimate.ui.home.discussionform.questiondetail;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

public class QuestionDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs after binding, so `tittleTexView` is already set if `updateTitle` is called while
        // the fragment starts.
        loadQuestionDetailFragment();
    }

    private void loadQuestionDetailFragment() {
        // Reads the key written by `AllQuestionsAdapter`; if the extra is absent the id is null
        // and is passed on as is.
        String postId = getIntent().getStringExtra("EXTRA_POST_ID");
        QuestionDetailFragment questionDetailFragment = QuestionDetailFragment.newInstance(postId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // `replace` removes any fragment already in the container before adding this one.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.container, questionDetailFragment);
        fragmentTransaction.commit();
    }

    /**
     * Public so other code holding this activity can change the header; it relies on the view
     * bound in `onCreate`.
     */
    public void updateTitle(String title) {
        tittleTexView.setText(title);
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }
}
