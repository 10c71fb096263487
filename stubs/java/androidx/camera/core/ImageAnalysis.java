// Stand-in for CameraX (androidx.camera, a device API): the frame analysis use case. There is no
// device, so no frame is ever analysed.
package androidx.camera.core;

import android.util.Size;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private ImageAnalysis() {
    }

    /** With no frames to analyse, the settings change nothing. */
    public static final class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
