/*
 * Stand-in for CropImage of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper),
 * which no package registry serves. Written from the app's calls only. start(...) opens
 * CropImageActivity, which lets the user pick an image and hands its URI back uncropped.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {}

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** Unpacks the result CropImageActivity put in data; null when there is no data. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {
        private ActivityBuilder() {}

        // The stand-in does not crop, so the crop settings have no effect.
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return uri == null ? new Exception("Nenhuma imagem escolhida") : null;
        }
    }
}
