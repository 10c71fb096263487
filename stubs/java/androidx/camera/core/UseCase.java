// Stand-in for CameraX (androidx.camera, a device API): what can be bound to a camera (preview,
// capture, analysis).
package androidx.camera.core;

public abstract class UseCase {
}
