// Stand-in for CameraX (androidx.camera, a device API): the still-picture use case. There is no
// camera: takePicture writes a blank white picture to the requested file, or, when a test has
// handed one in with setNextPicture, that picture (used once). JPEG, or PNG for a .png file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    /** Size of the blank picture taken when no picture was handed in. */
    private static final int BLANK_WIDTH = 640;
    private static final int BLANK_HEIGHT = 480;

    private static Bitmap nextPicture;

    private ImageCapture() {
    }

    /** Sets the picture the next takePicture call saves, in place of a blank one. */
    public static synchronized void setNextPicture(Bitmap picture) {
        nextPicture = picture;
    }

    private static synchronized Bitmap takeNextPicture() {
        Bitmap picture = nextPicture;
        nextPicture = null;
        return picture;
    }

    public void takePicture(final OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = takeNextPicture();
                if (picture == null) {
                    picture = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(Color.WHITE);
                }
                boolean png = options.file.getName().toLowerCase().endsWith(".png");
                try (OutputStream out = new FileOutputStream(options.file)) {
                    if (!picture.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out)) {
                        throw new IOException("Could not encode the picture");
                    }
                } catch (IOException e) {
                    callback.onError(new ImageCaptureException("Could not save the picture to " + options.file, e));
                    return;
                }
                callback.onImageSaved(new OutputFileResults());
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a picture is to be saved. */
    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Told to OnImageSavedCallback once the picture is in its file. */
    public static final class OutputFileResults {
        private OutputFileResults() {
        }
    }

    /** The picture is saved as it is, so the target rotation changes nothing. */
    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
