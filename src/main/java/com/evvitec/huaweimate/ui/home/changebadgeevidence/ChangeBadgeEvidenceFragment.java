/*
 * Lets the user pick one image with the ImagePicker library, preview it, and upload it as badge
 * evidence for the account whose uuid is stored in preferences. Tapping the select layout starts
 * the picker through pickImage. The picked path comes back in onActivityResult, which stores it in
 * imgFile and shows a decoded bitmap. Tapping the follow-up text view sends imgFile through
 * updatePicToServer, which locks the button and shows the progress bar until the callback answers.
 * On success the host activity is sent back after a six-second delay; on any other result the
 * button is unlocked so the user can retry.
 */
package com.evvitec.huaweimate.ui.home.changebadgeevidence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

/**
 * Lets the user pick a new badge evidence picture and upload it.
 * Use the {@link ChangeBadgeEvidenceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangeBadgeEvidenceFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ChangeBadgeEvidenceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChangeBadgeEvidenceFragment.
     */
    public static ChangeBadgeEvidenceFragment newInstance(String param1, String param2) {
        // The strings go through setArguments rather than a constructor, so the framework can
        // restore them when it recreates the fragment through the empty constructor.
        ChangeBadgeEvidenceFragment fragment = new ChangeBadgeEvidenceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the bare constructor; in that case
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result with the picker's request code and non-null data is handled. A cancelled
        // pick leaves imgFile as it was, so an earlier choice stays selected.
        if (requestCode == ImagePicker.RC_PICK_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            // Reads the picker's EXTRA_IMAGES. pickImage turns multiple mode off, so only the
            // first entry is used.
            ArrayList<Image> images = data.getParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES);
            imgFile = new File(images.get(0).getPath());
            if (imgFile.exists()) {
                // decodeFile reads the image at full resolution with no sampling. It returns null
                // if the file can't be decoded, and setImageBitmap(null) then leaves the view
                // empty.
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
                // Hides the placeholder text once a preview is shown. Nothing in this class shows
                // it again.
                textView.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_badge_evidence, container, false);
        // The @BindView fields below stay null until this call fills them from the inflated view.
        ButterKnife.bind(this, view);
        // Queues the same short toast four times. Android shows queued toasts one after another,
        // so the hint stays up for about four short durations.
        for (int i = 0; i < 4; i++) {
            Toast.makeText(this.getContext(), getString(R.string.update_badge_evidence_pic_basic_info), Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick({R.id.followingTextView, R.id.selectImageLayout})
    public void onClick(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.followingTextView:
                // imgFile stays null until onActivityResult gets a successful pick, so a tap
                // before that only shows a hint.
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

    public void disableButton() {
        followingTextView.setEnabled(false);
        // Padding is set after the background because replacing a background can reset the view's
        // padding to the drawable's own. The same 80 px left and right in enableButton keeps both
        // states the same size.
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.imagepicker_grey));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_grey_button_background));
        followingTextView.setPadding(80, 0, 80, 0);
    }

    public void enableButton() {
        followingTextView.setEnabled(true);
        followingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.login_text_color));
        followingTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_button_background));
        followingTextView.setPadding(80, 0, 80, 0);
    }


    private void updatePicToServer(File imgFile) {
        // The progress bar and locked button are set before the network check, so the offline
        // branch below must undo both.
        showProgressBar();
        disableButton();
        if (InternetAvailability.isNetworkAvailable(getContext())) {
            NetworkAdapter.getInstance(getContext()).updateBadge(PreferenceUtil.getStringFromPref(getContext(), Constants.PREFERENCE_UUID), imgFile, new ResponseCallback<GenericResponse<ProfileUpdateResponseModel>>(getContext()) {
                @Override
                public void onResponse(GenericResponse<ProfileUpdateResponseModel> response) {
                    hideProgressBar();
                    // On RESPONSE_OK the button stays locked, so the user can't send again during
                    // the delayed close in moveToNextPage.
                    if (response.getStatus() == Constants.RESPONSE_OK) {
                        for (int i = 0; i < 3; i++) {
                            Toast.makeText(getContext(), getString(R.string.update_evidance_message_1), Toast.LENGTH_SHORT).show();
                        }
                        moveToNextPage();
                    } else if (response.getStatus() == Constants.RESPONSE_2) {
                        // For RESPONSE_2 the button is unlocked and a fixed message is queued four
                        // times. Any other status shows the server's own message once, as a long
                        // toast.
                        enableButton();
                        for (int i = 0; i < 4; i++) {
                            Toast.makeText(getContext(), getString(R.string.update_evidance_message_2), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        enableButton();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed call unlocks the button and shows no message of its own.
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
        // A Handler made with no arguments binds to the looper of the calling thread, so this must
        // run on a thread with a looper. The Runnable runs on that thread 6000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the fragment was detached during the wait, getActivity returns null. The
                    // resulting NullPointerException is caught and printed instead of crashing.
                    getActivity().onBackPressed();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 6000);
    }

    private void pickImage() {
        // Starting the picker with the fragment routes the result to this fragment's
        // onActivityResult under ImagePicker.RC_PICK_IMAGES. Single mode is what lets
        // onActivityResult read only index 0. Folder mode groups images by album, and the camera
        // tile lets the user take a new photo.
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
     * The file to upload. It is null until a pick succeeds and is kept across later cancelled
     * picks.
     */
    File imgFile;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    CustomFontTextView textView;
    @BindView(R.id.selectImageLayout)
    RelativeLayout selectImageLayout;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
