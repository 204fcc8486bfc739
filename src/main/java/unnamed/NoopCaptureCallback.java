/*
 * Capture result handler that ignores every result and always returns false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class NoopCaptureCallback implements CaptureResultHandler
{
    @Override
    public final boolean handle( TotalCaptureResult result )
    {
        return false;
    }
}
