// Stand-in for the nguyenhoanglam ImagePicker library's builder, written for this app: only the members the app calls.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Builds the picker's settings and starts ImagePickerActivity for a result with request code
 * RC_PICK_IMAGES; the picked pictures come back in the extra EXTRA_IMAGES. The picker returns
 * one picture and offers no camera, so the camera, multiple-mode, done-title, save-path and
 * progress-bar settings are ignored.
 */
public class ImagePicker {

    public static final int RC_PICK_IMAGES = 100;
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    static final String EXTRA_TOOLBAR_COLOR = "toolbarColor";
    static final String EXTRA_STATUS_BAR_COLOR = "statusBarColor";
    static final String EXTRA_TOOLBAR_TEXT_COLOR = "toolbarTextColor";
    static final String EXTRA_TOOLBAR_ICON_COLOR = "toolbarIconColor";
    static final String EXTRA_BACKGROUND_COLOR = "backgroundColor";
    static final String EXTRA_FOLDER_MODE = "folderMode";
    static final String EXTRA_FOLDER_TITLE = "folderTitle";
    static final String EXTRA_IMAGE_TITLE = "imageTitle";
    static final String EXTRA_KEEP_SCREEN_ON = "keepScreenOn";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        private final Intent intent = new Intent();

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setToolbarColor(String color) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
            return this;
        }

        public Builder setStatusBarColor(String color) {
            intent.putExtra(EXTRA_STATUS_BAR_COLOR, color);
            return this;
        }

        public Builder setToolbarTextColor(String color) {
            intent.putExtra(EXTRA_TOOLBAR_TEXT_COLOR, color);
            return this;
        }

        public Builder setToolbarIconColor(String color) {
            intent.putExtra(EXTRA_TOOLBAR_ICON_COLOR, color);
            return this;
        }

        public Builder setProgressBarColor(String color) {
            return this;
        }

        public Builder setBackgroundColor(String color) {
            intent.putExtra(EXTRA_BACKGROUND_COLOR, color);
            return this;
        }

        public Builder setCameraOnly(boolean cameraOnly) {
            return this;
        }

        public Builder setMultipleMode(boolean multipleMode) {
            return this;
        }

        public Builder setFolderMode(boolean folderMode) {
            intent.putExtra(EXTRA_FOLDER_MODE, folderMode);
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        public Builder setFolderTitle(String title) {
            intent.putExtra(EXTRA_FOLDER_TITLE, title);
            return this;
        }

        public Builder setImageTitle(String title) {
            intent.putExtra(EXTRA_IMAGE_TITLE, title);
            return this;
        }

        public Builder setDoneTitle(String title) {
            return this;
        }

        public Builder setSavePath(String path) {
            return this;
        }

        public Builder setKeepScreenOn(boolean keepScreenOn) {
            intent.putExtra(EXTRA_KEEP_SCREEN_ON, keepScreenOn);
            return this;
        }

        /**
         * Opens the picker; the result reaches the fragment's onActivityResult.
         */
        public void start() {
            intent.setClass(fragment.getActivity(), ImagePickerActivity.class);
            fragment.startActivityForResult(intent, RC_PICK_IMAGES);
        }
    }
}
