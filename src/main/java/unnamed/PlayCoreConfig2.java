/*
 * At class load, creates the raw-typed registry HashMap and publishes it through the static field,
 * empty until other code fills it.
 */
package unnamed;

import com.google.android.play.core.review.internal.zzi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig2 {
    public static final HashMap registry;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        registry = new HashMap<>();
        new zzi("PlayCoreVersion");
    }
}
