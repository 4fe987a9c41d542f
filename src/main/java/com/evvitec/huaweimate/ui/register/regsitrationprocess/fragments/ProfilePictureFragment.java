/*
 * Runs one picture step of registration from picking to moving on. pickImage opens the picker, and
 * onActivityResult stores the chosen file in imgFile and previews it. A tap on followingTextView
 * then calls uploadPicture, whose callback calls analyzePicture. An OK analysis stores its result
 * through keepAnalysis and calls moveToNextFragment. EmployeeCredentialFragment reuses this flow
 * by overriding layout, analyze, keepAnalysis and moveToNextFragment. While a request is pending
 * the button stays disabled, and every failure path re-enables it.
 */
package com.evvitec.huaweimate.ui.register.regsitrationprocess.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.AutoAnalyzeModel;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.TemporalMediaResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

/**
 * Registration step 2: the user picks a profile picture, which is uploaded as a temporal media
 * file and auto-analysed. The media id and the analysis result are kept in Constants for the final
 * registration.
 */
public class ProfilePictureFragment extends Fragment {

    public ProfilePictureFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of the picker's own request code is handled. Other requests
        // still reach super below.
        if (requestCode == ImagePicker.RC_PICK_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES);
            // Multiple mode is off in pickImage, so the first entry is the single chosen picture.
            // imgFile is set whether or not the file exists. Only the preview depends on exists().
            imgFile = new File(images.get(0).getPath());
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
                // The hint text is hidden once a preview is shown.
                textView.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layout() lets a subclass choose its layout. Binding resolves to
        // ProfilePictureFragment_ViewBinding for EmployeeCredentialFragment too, so any layout
        // returned must contain every id that binding requires, or bind throws.
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.followingTextView, R.id.selectImageLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.followingTextView:
                // Without a picked picture nothing is sent. The user only gets a toast.
                if (imgFile != null) {
                    uploadPicture(imgFile);
                } else {
                    Toast.makeText(getContext(), getString(R.string.you_need_to_select_profile_picture), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.selectImageLayout:
                pickImage();
                break;
        }
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Greys out and disables followingTextView so a second upload cannot start while one is
     * pending. enableButton restores the normal look.
     */
    public void disableButton() {
        followingTextView.setEnabled(false);
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.imagepicker_grey));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_grey_button_background));
    }

    public void enableButton() {
        followingTextView.setEnabled(true);
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.login_text_color));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_button_background));
    }

    /**
     * Uploads the picture as a temporal media file, then has it auto-analysed.
     */
    private void uploadPicture(File imgFile) {
        // Progress and the disabled button are set before the connectivity check. The offline
        // branch below must undo both.
        showProgressBar();
        disableButton();
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).postProfilePic(imgFile, new ResponseCallback<GenericResponse<TemporalMediaResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<TemporalMediaResponseModel> response) {
                    // Status is compared with RESPONSE_OK, 200. The returned temporal media id is
                    // passed straight on to analysis, leaving the progress bar visible.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        analyzePicture(response.getData().getTemporal_uploaded_media_id());
                    } else {
                        hideProgressBar();
                        enableButton();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // On failure only the progress bar and button are restored. Any message to the
                // user is left to ResponseCallback.
                @Override
                public void onFailure() {
                    hideProgressBar();
                    enableButton();
                }
            });
        } else {
            hideProgressBar();
            enableButton();
            Toast.makeText(getContext(), getString(R.string.internet_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subclasses override this to inflate their own layout. For example,
     * EmployeeCredentialFragment returns fragment_employee_credential.
     */
    protected int layout() {
        return R.layout.fragment_profile_picture;
    }

    /**
     * Keeps the media id and sends the picture to its analysis.
     */
    protected void analyze(String temporalMediaId, ResponseCallback<GenericResponse<AutoAnalyzeModel>> callback) {
        // The id is stored before the request, so it stays set even if the analysis then fails.
        // EmployeeCredentialFragment instead stores BADGE_TEMPORAL_MEDIA_ID and sends a credential
        // analysis with the registration data.
        Constants.P_F_TEMPORAL_MEDIA_ID = temporalMediaId;
        NetworkAdapter.getInstance(getContext()).AutoAnalyzeProfile(temporalMediaId, callback);
    }

    /**
     * Called only for an OK analysis response, writing the profile fields. The credential step
     * overrides it to write the BADGE_ fields.
     */
    protected void keepAnalysis(AutoAnalyzeModel analysis) {
        Constants.P_F_ACCEPTANCE_STATUS = analysis.getAcceptance_status();
        Constants.P_F_ACCEPTANCE_SCORE = analysis.getAcceptance_score();
    }

    private void analyzePicture(String temporalMediaId) {
        analyze(temporalMediaId, new ResponseCallback<GenericResponse<AutoAnalyzeModel>>(getContext()) {
            @Override
            public void onResponse(GenericResponse<AutoAnalyzeModel> response) {
                // The progress bar is hidden for every response. The button is re-enabled only
                // when the step does not move on.
                hideProgressBar();
                if (response.getStatus() == Constants.RESPONSE_OK) {
                    keepAnalysis(response.getData());
                    Toast.makeText(getContext(), response.getData().getDisplay_message(), Toast.LENGTH_SHORT).show();
                    // On success the button stays disabled, since this fragment is about to be
                    // replaced.
                    moveToNextFragment();
                } else {
                    enableButton();
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {
                hideProgressBar();
                enableButton();
            }
        });
    }

    protected void moveToNextFragment() {
        RegistrationStepsActivity registrationStepsActivity = (RegistrationStepsActivity) getContext();
        // A value of "1" inserts the credential step. For example, with "1" the activity shows
        // step 3 of 5. Otherwise AddEmailFragment is shown as step 4, skipping 3.
        if (Constants.REQUIRE_BADGE_PIC.equals("1")) {
            EmployeeCredentialFragment employeeCredentialFragment = new EmployeeCredentialFragment();
            registrationStepsActivity.replace(employeeCredentialFragment, employeeCredentialFragment.getClass().getName(), 3);
        } else {
            AddEmailFragment addEmailFragment = new AddEmailFragment();
            registrationStepsActivity.replace(addEmailFragment, addEmailFragment.getClass().getName(), 4);
        }
    }

    private void pickImage() {
        // Single picture, folder view, camera allowed. The result comes back to onActivityResult
        // under ImagePicker.RC_PICK_IMAGES.
        ImagePicker.with(this)
                .setToolbarColor("#ec2324")
                .setStatusBarColor("#ec2324")
                .setToolbarTextColor("#FFFFFF")
                .setToolbarIconColor("#FFFFFF")
                .setProgressBarColor("#ec2324")
                .setBackgroundColor("#212121")
                .setCameraOnly(false)
                .setMultipleMode(false)
                .setFolderMode(true)
                .setShowCamera(true)
                .setFolderTitle("Albums")
                .setImageTitle("Galleries")
                .setDoneTitle("Done")
                .setSavePath("ImagePicker")
                .setKeepScreenOn(true)
                .start();
    }

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;

    /**
     * Null until a picture is picked in onActivityResult.
     */
    File imgFile;
    /**
     * Shows the decoded preview of imgFile.
     */
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Hint shown until a picture is previewed, then set to GONE.
     */
    @BindView(R.id.textView)
    CustomFontTextView textView;
}
