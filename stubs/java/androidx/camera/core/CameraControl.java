// Stand-in for CameraX (androidx.camera, a device API): controls of a bound camera. There is no
// device; the torch state is only kept.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
