/*
 * Shows the detail screen of one training course: the course name and id come from the launching
 * Intent, the name goes into the title, and the id is used to fetch the course detail from the
 * network. A reply with a success status builds a three-page ViewPager (content, videos, files)
 * and then attaches the tabs to it. Any other status shows the server's message as a toast, and a
 * failed request shows a generic error. The progress bar is visible only while a request is in
 * flight. The floating button only shows a snackbar message.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.common.CustomTabLayout;
import com.evvitec.huaweimate.model.DetailedTrainingResponseModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.mail.ViewPagerAdapter;
import com.evvitec.huaweimate.ui.home.training.trainingdetail.content.ContentFragment;
import com.evvitec.huaweimate.ui.home.training.trainingdetail.files.FilesFragment;
import com.evvitec.huaweimate.ui.home.training.trainingdetail.videos.VideosFragment;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;

public class TrainingDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    @BindView(R.id.tabs)
    CustomTabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getStringExtra returns null when the launcher supplied no such extra, so the title then
        // gets null and the fetch gets a null id.
        tittleTexView.setText(getIntent().getStringExtra("COURSE_NAME"));
        // The fetch starts straight from onCreate, so each creation of the activity, including
        // re-creation after a configuration change, sends a new request.
        getCourseDetail(getIntent().getStringExtra("COURSE_ID"));
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Quizz under development", Snackbar.LENGTH_LONG).show();
            }
        });
    }


    /**
     * The back icon only finishes this activity; nothing is returned to the caller.
     */
    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }

    public void getCourseDetail(String course_id) {
        // When no network is reported, no request is sent and no spinner appears; only a toast is
        // shown and the pager stays without an adapter.
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            // The spinner is shown only when a request is actually sent, and its reply or failure
            // hides it again.
            showProgressBar();
            NetworkAdapter.getInstance(getApplicationContext()).getCourseDetail(course_id, new ResponseCallback<GenericResponse<DetailedTrainingResponseModel>>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse<DetailedTrainingResponseModel> response) {
                    hideProgressBar();
                    // Only a status equal to Constants.RESPONSE_OK builds the pages; for any other
                    // status the response's own message text is toasted instead.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        setUpViewPager(response.getData());
                        // Tabs are attached only after setUpViewPager has set the adapter, so they
                        // are filled from its three page titles in the order they were added.
                        tabs.setupWithViewPager(viewpager);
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

    /**
     * The order of addFragment calls here is the tab order. The content page gets the whole model,
     * while the videos and files pages get only their lists. Each call builds a new adapter, which
     * replaces any earlier one on the pager.
     */
    private void setUpViewPager(DetailedTrainingResponseModel data) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ContentFragment.newInstance(data), getString(R.string.content));
        adapter.addFragment(VideosFragment.newInstance(data.getVideos()), getString(R.string.videos));
        adapter.addFragment(FilesFragment.newInstance(data.getFiles()), getString(R.string.files));
        viewpager.setAdapter(adapter);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the bar also gives up its layout space once the request ends.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

}
