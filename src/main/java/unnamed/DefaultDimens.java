/*
 * Holds one float constant, unitDp, set to 1.0 when the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class DefaultDimens {
    public static final float unitDp;

    static {
        Dp.Companion companion = Dp.Companion;
        unitDp = 1.0f;
    }
}
