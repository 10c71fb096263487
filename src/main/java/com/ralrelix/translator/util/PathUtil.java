package com.ralrelix.translator.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the pictures that the content rows name by their imagePath from the app's assets.
 */
public class PathUtil {

    public static Drawable getDrawablePath(Context context, String assetPath) throws IOException {
        try (InputStream inputStream = context.getAssets().open(assetPath)) {
            return Drawable.createFromStream(inputStream, assetPath);
        }
    }
}
