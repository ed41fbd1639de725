/*
 * Abstract base that is both a zzb and an UpdateServiceStub; its constructor passes null up to
 * zzb, and DEFAULT_STATE is 0.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzb;

public abstract class AppUpdateBaseTask extends zzb implements UpdateServiceStub {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected AppUpdateBaseTask() {
        super(null);
    }
}
