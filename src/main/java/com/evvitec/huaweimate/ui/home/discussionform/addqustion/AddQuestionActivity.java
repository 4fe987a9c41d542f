/*
 * Lets the user write a new discussion post with a title, a body and a kind chosen by radio
 * button, then sends it to the server. A tap on the reply view checks the fields, then
 * `createPost` builds the request, shows the progress bar and calls `NetworkAdapter`; the callback
 * hides the bar again on every outcome. On success the activity closes with `RESULT_OK`, otherwise
 * it stays open and shows a message. The back image closes the activity without sending anything.
 */
package com.evvitec.huaweimate.ui.home.discussionform.addqustion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.CreatePostRequestModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

public class AddQuestionActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.contentEditText)
    CustomEditText contentEditText;
    @BindView(R.id.tittleEditText)
    CustomEditText tittleEditText;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.replyTextView)
    CustomFontTextView replyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question);

        // Binding must follow `setContentView`, because the annotated fields are looked up in the
        // layout just inflated; until then they are null.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @OnClick({R.id.backImageView, R.id.replyTextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
            // Title is checked before content, so when both are empty only the title message is
            // shown. Whitespace-only text has a non-zero length and passes.
            case R.id.replyTextView:
                if (tittleEditText.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.title_is_required), Toast.LENGTH_SHORT).show();
                } else if (contentEditText.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.content_is_required), Toast.LENGTH_SHORT).show();
                } else {
                    createPost();
                }

                break;
        }
    }

    private void createPost() {
        // Connectivity is checked before anything is built, so with no network no request is made
        // and the progress bar is never shown.
        if (InternetAvailability.isNetworkAvailable(this)) {
            CreatePostRequestModel createPostRequestModel = new CreatePostRequestModel();
            // The uuid comes from preferences and is sent as read; if it was never stored,
            // whatever `getStringFromPref` returns for a missing key goes out.
            createPostRequestModel.setUuid(PreferenceUtil.getStringFromPref(this, Constants.PREFERENCE_UUID));
            createPostRequestModel.setTitle(tittleEditText.getText().toString());
            createPostRequestModel.setContent(contentEditText.getText().toString());

            // Only the question button yields type "1". Any other checked button, or none checked
            // (the id is then -1), yields "2".
            if (radioGroup.getCheckedRadioButtonId() == R.id.questionRadioButton) {
                createPostRequestModel.setType("1");
            } else {
                createPostRequestModel.setType("2");
            }

            // Shown before the call and hidden in both `onResponse` and `onFailure`, so the bar
            // never stays visible once the request ends.
            showProgressBar();
            NetworkAdapter.getInstance(this).createPost(createPostRequestModel, new ResponseCallback<GenericResponse>(this) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        Toast.makeText(getApplicationContext(), getString(R.string.created_successfully), Toast.LENGTH_SHORT).show();

                        // An empty result intent with `RESULT_OK` tells a caller that started this
                        // screen for a result that a post was created; the toast is shown first
                        // because `finish` closes the screen.
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        // For a status other than `RESPONSE_OK` the server's own message is shown
                        // and the form is kept, so the user can edit and try again.
                        Toast.makeText(AddQuestionActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    Toast.makeText(AddQuestionActivity.this, getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
