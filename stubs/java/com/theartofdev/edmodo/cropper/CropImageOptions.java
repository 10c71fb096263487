// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo): the output settings of
// a crop. Defaults: JPEG at quality 90, full size, no output uri (the caller picks a file).
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

public class CropImageOptions {

    public Uri outputUri = Uri.EMPTY;

    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;

    public int outputCompressQuality = 90;

    public int outputRequestWidth = 0;

    public int outputRequestHeight = 0;

    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
}
