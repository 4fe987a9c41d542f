/*
 * Lets the user write a reply to one post and send it to the server. onCreate reads the post id
 * from the launching intent's "EXTRA_POST_ID" extra and binds the views. A submit click rejects
 * empty text, then submitReply checks connectivity, shows the progress bar, builds a
 * ReplyRequestModel from the stored uuid, the post id and the typed text, and passes it to
 * NetworkAdapter.reply. The callback hides the progress bar and shows the server's message,
 * closing the screen only when the status is RESPONSE_OK.
 */
package com.evvitec.huaweimate.ui.home.discussionform.reply;

import android.os.Bundle;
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
import com.evvitec.huaweimate.common.CustomEditText;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.ReplyRequestModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

public class ReplyActivity extends AppCompatActivity {

    /**
     * Set once in onCreate. getStringExtra yields null when the extra is absent, and that value
     * goes to the request model unchanged.
     */
    String postId;

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.replyEditText)
    CustomEditText replyEditText;
    @BindView(R.id.submitTextView)
    CustomFontTextView submitTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        // Binding must come after setContentView, because the annotated fields and the click
        // handler are looked up in the inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        postId=getIntent().getStringExtra("EXTRA_POST_ID");

    }

    @OnClick({R.id.backImageView, R.id.submitTextView})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.backImageView:
                finish();
                break;

            case R.id.submitTextView:
                // Only a zero-length field is refused; text made only of spaces has a length above
                // zero and is sent.
                if (replyEditText.getText().length()==0){
                    Toast.makeText(ReplyActivity.this,getString(R.string.please_type_reply),Toast.LENGTH_SHORT).show();
                }else {
                    submitReply();
                }
                break;
        }
    }

    private void submitReply() {

        // When offline, only a toast is shown; no request is built and the typed text stays for a
        // retry.
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            showProgressBar();
            ReplyRequestModel replyRequestModel=new ReplyRequestModel();
            replyRequestModel.setUuid(PreferenceUtil.getStringFromPref(ReplyActivity.this, Constants.PREFERENCE_UUID));
            replyRequestModel.setPost_id(postId);
            replyRequestModel.setContent(replyEditText.getText().toString());

            NetworkAdapter.getInstance(ReplyActivity.this).reply(replyRequestModel, new ResponseCallback<GenericResponse>(ReplyActivity.this) {
                @Override
                public void onResponse(GenericResponse response) {
                    hideProgressBar();
                    // On any other status the screen and its text stay open so the user can
                    // resend. The server's message is shown either way.
                    if(response.getStatus()==Constants.RESPONSE_OK) {
                        Toast.makeText(ReplyActivity.this,response.getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else { Toast.makeText(ReplyActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show(); }
                }

                @Override
                public void onFailure() {
                    hideProgressBar();
                    // onFailure covers requests that produced no usable response, so a generic
                    // message takes the place of the server's.
                    Toast.makeText(ReplyActivity.this, getString(R.string.error_occured_please_try_again), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
