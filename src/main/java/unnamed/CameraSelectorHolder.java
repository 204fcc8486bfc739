package unnamed;

import androidx.camera.core.CameraSelector;

import java.util.Set;

/** CameraX's CameraSelector made from the scanner's lens filters. */
public final class CameraSelectorHolder {

    public final CameraSelector selector;

    public CameraSelectorHolder(Set<LensFilter> filters) {
        CameraSelector.Builder builder = new CameraSelector.Builder();
        for (LensFilter filter : filters) {
            builder.requireLensFacing(filter.lensFacing);
        }
        this.selector = builder.build();
    }
}
