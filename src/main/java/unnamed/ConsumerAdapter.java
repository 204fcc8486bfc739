/*
 * Dispatches an accepted value to one of three behaviours chosen by kind, casting both the stored
 * data and the argument to the types that branch expects. Kind 0 turns a rotation value into
 * per-entry rotation updates posted to the UI thread. Kind 1 logs and releases a surface. Any
 * other kind stores the accepted result in a SurfaceRequestHolder.
 */
package unnamed;

import java.util.Map;

public final class ConsumerAdapter implements Consumer {

    public final int kind;
    public final Object data;

    public ConsumerAdapter(int i, Object data) {
        this.kind = i;
        this.data = data;
    }

    @Override
    public void accept(Object data) {
        switch (kind) {
            case 0: {
                Map<MapKey, PendingRelease> pendingReleases = (Map<MapKey, PendingRelease>) this.data;
                ResultHolder resultHolder = (ResultHolder) data;
                for (Map.Entry<MapKey, PendingRelease> entry : pendingReleases.entrySet()) {
                    // The delta is taken against each key's rotationOffset and negated for
                    // inverted keys. For example, value 270 with offset 90 gives 180, and an
                    // inverted key turns that into -180 before normalizing.
                    int viewportDelta = resultHolder.value - entry.getKey().rotationOffset;
                    int delta = entry.getKey().inverted ? -viewportDelta : viewportDelta;
                    int rotation = AngleMath.normalize(delta);
                    UiThread.post(new RotationUpdateTask(entry.getValue(), rotation, -1));
                }
                return;
            }
            case 1: {
                SurfaceReleaser surfaceReleaser = (SurfaceReleaser) this.data;
                SurfaceResult surfaceResult = (SurfaceResult) data;
                DebugLog.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null releaser is allowed; only the log line is written then.
                if (surfaceReleaser != null) surfaceReleaser.release();
                return;
            }
            default: {
                SurfaceRequestHolder holder = (SurfaceRequestHolder) this.data;
                holder.set((SurfaceResult) data);
                return;
            }
        }
    }
}
