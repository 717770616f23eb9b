/*
 * Stand-in for the crop screen of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper),
 * which no package registry serves. It asks the system picker for an image and returns the picked
 * URI uncropped, as the Intent's data, with RESULT_OK (RESULT_CANCELED when nothing was picked).
 * Must be declared in the app manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    private static final int ESCOLHER_IMAGEM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent escolher = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(escolher, ESCOLHER_IMAGEM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ESCOLHER_IMAGEM) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
