/*
 * Runs, as a Runnable, the core's method a with the stored settings controller. Both objects are
 * captured at construction and only read afterwards.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class SettingsRunnable implements Runnable {
    
    public final CrashlyticsCore core;
    public final SettingsController settings;
    public final int mode;

    public SettingsRunnable(CrashlyticsCore core, SettingsController settings, int mode) {
        this.mode = mode;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public final void run() {
        int id = this.mode;
        SettingsController cfg = this.settings;
        CrashlyticsCore core = this.core;
        // Both branches make the identical call, so the mode value does not change what runs.
        switch (id) {
            case 0:
                core.a(cfg);
                return;
            default:
                core.a(cfg);
                return;
        }
    }
}
