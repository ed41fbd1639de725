/*
 * Holds 6 and 1 as Dp float constants; isNegligible is true for NaN or a magnitude under 0.5, so
 * -0.3 passes and 0.5 fails.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class DpDefaults {
    public static final float SIX_DP;
    public static final float ONE_DP;

    static {
        Dp.Companion companion = Dp.Companion;
        SIX_DP = 6.0f;
        ONE_DP = 1.0f;
    }

    public static final boolean isNegligible(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }
}
