/*
 * Creates a prefetch scheduler only when the device fingerprint identifies a Robolectric run;
 * otherwise the field stays null.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt$RobolectricImpl$1;

import java.util.Locale;

public abstract class RobolectricSchedulerHolder {

    public static final PrefetchScheduler_androidKt$RobolectricImpl$1 robolectricScheduler;

    static {
        String fingerprint = Build.FINGERPRINT;
        Locale locale = Locale.ROOT;

        // Lowercasing with Locale.ROOT keeps the check independent of the device locale.
        // "Robolectric" becomes "robolectric" and matches, while any longer fingerprint does not.
        fingerprint = fingerprint.toLowerCase(locale);
        fingerprint.getClass();

        robolectricScheduler = fingerprint.equals("robolectric") ?
              new PrefetchScheduler_androidKt$RobolectricImpl$1() : null;
    }
}
