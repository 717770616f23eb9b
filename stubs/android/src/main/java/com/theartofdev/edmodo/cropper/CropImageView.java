/*
 * Stand-in for CropImageView of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper),
 * which no package registry serves. The app only names its Guidelines setting, so that is all
 * this holds.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {}

    public enum Guidelines { ON }
}
