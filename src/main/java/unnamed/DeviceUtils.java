/*
 * Static helpers for device and app details: a stored device id, the app's version name and code,
 * a root check, and screen orientation. The device id is made on first request and kept in shared
 * preferences, so later calls return the same value. The version lookups log and fall back to
 * fixed values instead of throwing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.UUID;

import pro.userx.server.model.request.ScreenOrientation;

import userx.PreferencesStore;

public abstract class DeviceUtils {
    /**
     * Null-tolerant equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(final Object a, final Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static String getDeviceId() {
        // A null result means no id has been stored yet.
        String deviceId = PreferencesStore.instance.preferences.getString("DEVICE_ID_V2", null);
        if (deviceId == null) {
            // A fresh random UUID is saved with apply, which writes in the background, so the id
            // is returned without waiting for the write.
            deviceId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = PreferencesStore.instance.preferences.edit();
            editor.putString("DEVICE_ID_V2", deviceId);
            editor.apply();
        }

        return deviceId;
    }

    public static String getAppVersionName(Context context) {
        String version;
        try {
            // Flag 0 asks for no extra package details; only the version name is read.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            UserXLog.logDebugException("getAppVersion", e);
            // If the app's own package is not found, the name falls back to "1.0" after logging.
            version = "1.0";
        }

        return version;
    }

    public static long getAppVersionCode(Context context) {
        long version;
        try {
            // From Android P the long version code is read; earlier releases only have the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = packageInfo.getLongVersionCode();
            } else {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = packageInfo.versionCode;
            }
        } catch (Exception e) {
            UserXLog.logDebugException("getAppVersion", e);
            version = 1;
        }

        return version;
    }

    /**
     * Returns true at the first positive check, in this order: test-keys build tags, a
     * Superuser.apk file, then a which su process that finds su.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }

        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        } catch (Exception ignored) {
        }

        // which exits with 0 only when it finds su, so each check passes only on a found binary;
        // the three forms try two fixed locations and then the shell's own lookup.
        if (commandSucceeds("/system/xbin/which su")) {
            return true;
        }

        if (commandSucceeds("/system/bin/which su")) {
            return true;
        }

        if (commandSucceeds("which su")) {
            return true;
        }
        return false;
    }

    /**
     * True only when the command starts and exits with status 0; a failure to start or any other
     * exception gives false.
     */
    private static boolean commandSucceeds(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Blocks until the process ends.
            return process.waitFor() == 0;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
            return false;
        } catch (Exception ignored) {
            return false;
        } finally {
            if (process != null) {
                // Releases the process on every path, including after an exception.
                process.destroy();
            }
        }
    }

    public static ScreenOrientation getScreenOrientation(Application application) {
        // A null application defaults to portrait.
        if (application == null) {
            return ScreenOrientation.PORTRAIT;
        }

        final Configuration configuration = application.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT maps to portrait; landscape, square and undefined all give
        // LANDSCAPE.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenOrientation.PORTRAIT : ScreenOrientation.LANDSCAPE;
    }

    /**
     * Same version rule as getAppVersionCode, but for a PackageInfo the caller already holds and
     * with no exception handling.
     */
    public static final long getVersionCode(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }
}
