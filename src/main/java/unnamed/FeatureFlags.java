/*
 * Interface constants set once at initialization through static helpers: DEFAULT_VALUE is 0 and
 * enabled is true.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public interface FeatureFlags {
    int DEFAULT_VALUE = computeDefaultValue();

    boolean enabled = computeEnabled();

    static int computeDefaultValue() {
        return 0;
    }

    static boolean computeEnabled() {
        Object i = ImageBitmap.Companion;
        return true;
    }
}
