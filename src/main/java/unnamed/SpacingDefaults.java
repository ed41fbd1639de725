/*
 * Shared 2.0 spacing value, set once for use as Dp.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingDefaults {
    public static final float spacing;

    static {
        Dp.Companion companion = Dp.Companion;
        spacing = 2.0F;
    }
}
