/*
 * pickImage launches the image picker from this fragment, so its result returns to
 * onActivityResult. That method keeps the first picked file in imgFile and previews it. Tapping
 * followingTextView uploads imgFile with the stored uuid. The button is disabled for the whole
 * upload and re-enabled on every path except success. On success the returned low-resolution URL
 * is saved, the host activity refreshes its header picture, and the fragment pops back after 500
 * ms. The host activity is cast to HomeActivity, so the fragment only works inside it.
 */
package com.evvitec.huaweimate.ui.home.changeprofilepic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.ProfileUpdateResponseModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.ui.home.HomeActivity;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

/**
 * Twin of ChangeBadgeEvidenceFragment for the profile picture: the user picks a picture, it is
 * uploaded, and on success the new picture URL is stored and the drawer header shows it.
 */
public class ChangeProfilePicFragment extends Fragment {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.followingTextView)
    CustomFontTextView followingTextView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    CustomFontTextView textView;
    @BindView(R.id.selectImageLayout)
    RelativeLayout selectImageLayout;

    /**
     * Null until a picture is picked in onActivityResult.
     */
    File imgFile;

    public ChangeProfilePicFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_profile_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the image picker's; only its first picture is used.
        if (requestCode == ImagePicker.RC_PICK_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            // Multiple mode is off in pickImage, so the list is expected to hold a single image.
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES);
            // imgFile is assigned before the existence check, so it keeps the picked path even
            // when no preview is shown.
            imgFile = new File(images.get(0).getPath());
            if (imgFile.exists()) {
                // Decodes the picture at full size for the preview.
                imageView.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
                // The placeholder text is hidden only once a preview replaces it.
                textView.setVisibility(View.GONE);
            }
        }
        // The superclass is still called, even for request codes this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.followingTextView, R.id.selectImageLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.followingTextView:
                // Uploading needs a prior pick, because imgFile is null until onActivityResult
                // sets it.
                if (imgFile != null) {
                    updatePicToServer(imgFile);
                } else {
                    Toast.makeText(this.getContext(), getString(R.string.you_need_to_select_profile_picture), Toast.LENGTH_SHORT).show();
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
     * Disables and greys the upload button while a request is running. The padding is set again
     * after the background, because replacing the background can replace the padding with the
     * drawable's own.
     */
    public void disableButton() {
        followingTextView.setEnabled(false);
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.imagepicker_grey));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_grey_button_background));
        followingTextView.setPadding(80, 0, 80, 0);
    }

    /**
     * Undoes disableButton with the normal colour and background, keeping the same 80-pixel
     * horizontal padding.
     */
    public void enableButton() {
        followingTextView.setEnabled(true);
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.login_text_color));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_button_background));
        followingTextView.setPadding(80, 0, 80, 0);
    }

    private void updatePicToServer(File imgFile) {
        // The progress bar and disabled state are set before the connectivity check, so the
        // offline branch below has to undo both.
        showProgressBar();
        disableButton();
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).updateProfilePic(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), imgFile, new ResponseCallback<GenericResponse<ProfileUpdateResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ProfileUpdateResponseModel> response) {
                    hideProgressBar();
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        // The drawer header reads the picture from this preference.
                        PreferenceUtil.addStringToPref(getContext(), Constants.PREFERENCE_PROFILE_URL, response.getData().getLow_res_url());
                        ((HomeActivity) getActivity()).setupProfilePic();
                        // Success leaves the button disabled, because the screen is about to
                        // close.
                        moveToNextPage();
                    } else {
                        // A failed upload keeps imgFile, so tapping again retries the same
                        // picture.
                        enableButton();
                    }
                }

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

    private void moveToNextPage() {
        // Runs 500 ms later. The catch covers getActivity() returning null if the fragment has
        // been detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().onBackPressed();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    private void pickImage() {
        // Passing this fragment routes the result to its onActivityResult. The picker is set to
        // one image, grouped by folder, with the camera offered and colours given as hex strings.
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
}
