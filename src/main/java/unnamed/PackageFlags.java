package unnamed;

import android.content.pm.PackageManager;

/** getPackageInfo flags for API 33 and up. */
public final class PackageFlags {

    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags none() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
