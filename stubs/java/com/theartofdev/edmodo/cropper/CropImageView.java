// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo): a view that shows a
// picture with its crop window outlined, turns and mirrors it, and crops it. The crop window is
// the whole picture unless setCropRect narrows it (there is no dragging of its corners here).
// Loading and saving run on a worker thread; their results come back on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends FrameLayout {

    /** How the cropped picture is resized before it is saved. */
    public enum RequestSizeOptions {
        NONE
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the uri it was saved to, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final ImageView imageView;
    private final Paint overlayPaint = new Paint();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Rect cropRect;
    private boolean showCropOverlay = true;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    /** Counts image changes, so a load that finishes after a newer change is dropped. */
    private int imageVersion;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setColor(Color.WHITE);
        overlayPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** Loads the picture at uri (file or content) and shows it; null clears the view. */
    public void setImageUriAsync(final Uri uri) {
        final int version = ++imageVersion;
        if (uri == null) {
            showBitmap(null);
            return;
        }
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = null;
                try (InputStream in = openInput(uri)) {
                    loaded = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException ignored) {
                    // An unreadable picture leaves the view empty.
                }
                final Bitmap result = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (version == imageVersion) {
                            showBitmap(result);
                        }
                    }
                });
            }
        });
    }

    public void clearImage() {
        imageVersion++;
        showBitmap(null);
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
        invalidate();
    }

    /** Turns the picture (and the crop window with it) by degrees, clockwise. */
    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        transform(matrix);
    }

    /** Mirrors the picture (and the crop window with it) left to right. */
    public void flipImageHorizontally() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        transform(matrix);
    }

    /** Sets the crop window in picture pixels, clipped to the picture; null means the whole picture. */
    public void setCropRect(Rect rect) {
        if (rect == null || bitmap == null) {
            cropRect = null;
        } else {
            cropRect = new Rect(rect);
            if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                cropRect = null;
            }
        }
        invalidate();
    }

    /** The crop window in picture pixels, or null when no picture is shown. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        return cropRect != null ? new Rect(cropRect) : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The part of the picture inside the crop window, or null when no picture is shown. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * Crops the picture and saves it to saveUri in the given format and quality, then tells the
     * listener set at that time (if any) on the main thread. Sizes apply to resizing options
     * other than NONE, which is the only one here.
     */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat saveCompressFormat,
                                      final int saveCompressQuality, int reqWidth, int reqHeight,
                                      RequestSizeOptions options) {
        final Bitmap cropped = getCroppedImage();
        runInBackground(new Runnable() {
            @Override
            public void run() {
                Uri savedUri = null;
                Exception error = null;
                try {
                    if (cropped == null) {
                        throw new IllegalStateException("No picture to crop");
                    }
                    try (OutputStream out = openOutput(saveUri)) {
                        if (!cropped.compress(saveCompressFormat, saveCompressQuality, out)) {
                            throw new IOException("Could not encode the cropped picture");
                        }
                    }
                    savedUri = saveUri;
                } catch (Exception e) {
                    error = e;
                }
                final CropResult result = new CropResult(savedUri, error);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnCropImageCompleteListener listener = onCropImageCompleteListener;
                        if (listener != null) {
                            listener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect rect = getCropRect();
        if (!showCropOverlay || rect == null) {
            return;
        }
        // The picture's pixels map to the view through the image view's fit-center matrix.
        RectF window = new RectF(rect);
        imageView.getImageMatrix().mapRect(window);
        window.offset(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
        canvas.drawRect(window, overlayPaint);
    }

    private void showBitmap(Bitmap newBitmap) {
        bitmap = newBitmap;
        cropRect = null;
        imageView.setImageBitmap(newBitmap);
        invalidate();
    }

    private void transform(Matrix matrix) {
        if (bitmap == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        Rect newCropRect = null;
        if (cropRect != null) {
            RectF window = new RectF(cropRect);
            matrix.mapRect(window);
            window.offset(-bounds.left, -bounds.top);
            newCropRect = new Rect();
            window.round(newCropRect);
        }
        imageVersion++;
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        showBitmap(turned);
        setCropRect(newCropRect);
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        return out;
    }

    private static void runInBackground(Runnable work) {
        Thread thread = new Thread(work, "CropImageView");
        thread.setDaemon(true);
        thread.start();
    }
}
