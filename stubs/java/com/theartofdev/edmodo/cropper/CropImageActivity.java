// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo): the crop screen that
// CropImage.activity(uri).start(activity) opens. It shows the picture in a CropImageView; its
// Crop button saves the crop window (the whole picture unless narrowed) as a JPEG in the cache
// folder and answers the caller (see CropImage). Back answers RESULT_CANCELED.
// Needs <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/> in the manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the library's crop screen, there is no toolbar with rotate or flip; a single Crop button
 * is the only control.
 */
public class CropImageActivity extends Activity implements CropImageView.OnCropImageCompleteListener {

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                cropAndSave();
            }
        });
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        cropImageView.setOnCropImageCompleteListener(this);
        cropImageView.setImageUriAsync((Uri) getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE_URI));
    }

    private void cropAndSave() {
        Uri output;
        try {
            output = Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
        } catch (IOException e) {
            answer(null, e);
            return;
        }
        // Fresh defaults are always used here, whereas the library reads the caller's crop options
        // from the starting intent.
        CropImageOptions options = new CropImageOptions();
        cropImageView.saveCroppedImageAsync(output, Bitmap.CompressFormat.JPEG, options.outputCompressQuality,
                options.outputRequestWidth, options.outputRequestHeight, options.outputRequestSizeOptions);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        answer(result.getUri(), result.getError());
    }

    private void answer(Uri uri, Exception error) {
        Intent data = new Intent();
        if (error == null) {
            data.putExtra(CropImage.EXTRA_RESULT_URI, uri);
            setResult(RESULT_OK, data);
        } else {
            data.putExtra(CropImage.EXTRA_ERROR, error);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }
}
