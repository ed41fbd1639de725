/*
 * Keeps one Crashlytics core reference, fixed at construction, so it can be passed around as a
 * single object.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreHolder
{
    public final CrashlyticsCore crashlyticsCore;

    public CrashlyticsCoreHolder(final CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }
}
