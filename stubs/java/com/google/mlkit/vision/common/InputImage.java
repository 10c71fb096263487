// Stand-in for ML Kit's InputImage: the picture handed to a recogniser, read from a file or
// content uri.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Only a decoded bitmap is kept; unlike ML Kit's InputImage, this stub cannot be built from byte
 * arrays, byte buffers or media images.
 */
public final class InputImage {

    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + uri);
            }
            return new InputImage(bitmap);
        } finally {
            in.close();
        }
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
