/*
 * Looks up a package's PackageInfo with no extra flags, using the PackageInfoFlags overload on API
 * 33 and above and the int-flags call on older versions.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PackageInfoUtils {
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        if (Build.VERSION.SDK_INT >= 33) {
            packageInfo = packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(0L));
        } else {
            packageInfo = packageManager.getPackageInfo(str, 0);
        }
        // getClass throws NullPointerException on a null result, while an unknown package throws
        // NameNotFoundException from the lookup itself.
        packageInfo.getClass();
        return packageInfo;
    }
}
