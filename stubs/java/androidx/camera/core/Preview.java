// Stand-in for CameraX (androidx.camera, a device API): the preview use case. There is no device,
// so no frame ever reaches the surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Gives the preview a surface to draw on (a PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** With no device, the target settings change nothing. */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
