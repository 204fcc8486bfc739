package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Starts a service in the foreground with the type its manifest entry declares (API 34+). */
public final class ForegroundServiceHelper {

    private ForegroundServiceHelper() {
    }

    /** The socket service's notification, id 1001. */
    public static void startForeground(Service service, Notification notification) {
        startForeground(service, 1001, notification);
    }

    public static void startForeground(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
