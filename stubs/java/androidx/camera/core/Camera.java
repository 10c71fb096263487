// Stand-in for CameraX (androidx.camera, a device API): a camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
