/*
 * Creates the static pendingRequests map, empty, during class initialisation; the two string
 * HashSets and the zzm object built there are not stored.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
    public static final HashMap pendingRequests;

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        pendingRequests = new HashMap();
        new zzm("PlayCoreVersion");
    }
}
