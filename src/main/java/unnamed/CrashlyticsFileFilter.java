/*
 * Filename filter whose mode picks the rule. Mode 0 accepts names starting with "aqs.", mode 1
 * accepts names starting with "event", and any other mode accepts "event" names unless they end
 * with an underscore. For example, "event1_" passes mode 1 but not mode 2.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int mode;

    public CrashlyticsFileFilter(int i) {
        this.mode = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int i = this.mode;
        if (i == 0) {
            return str.startsWith("aqs.");
        }
        if (i == 1) {
            Charset charset = CrashlyticsReportPersistence.e;
            return str.startsWith("event");
        }
        Charset charset = CrashlyticsReportPersistence.e;
        return str.startsWith("event") && !str.endsWith("_");
    }
}
