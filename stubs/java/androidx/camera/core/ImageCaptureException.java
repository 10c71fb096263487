// Stand-in for CameraX (androidx.camera, a device API): why a picture could not be taken or saved.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
