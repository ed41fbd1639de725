/*
 * Contract that reports inset sizes for each edge as ints, given a Density; the left and right
 * edges also depend on layout direction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface WindowInsetsValues {
    /**
     * Both constants come from the static helpers below: DEFAULT_INSET is 0 and ENABLED is true.
     */
    int DEFAULT_INSET = defaultInset();
    boolean ENABLED = isEnabled();

    static int defaultInset() {
        return 0;
    }

    static boolean isEnabled() {
        WindowInsets.Companion companion = WindowInsets.Companion.a;
        return true;
    }

    int getBottom(Density density);

    int getTop(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
