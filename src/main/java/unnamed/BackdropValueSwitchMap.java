/*
 * Stores case number 1 for Concealed and 2 for Revealed at their ordinals, in a table sized from
 * BackdropValue.values().
 */
package unnamed;

import androidx.compose.material.BackdropValue;

public abstract class BackdropValueSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material$BackdropValue;

    static {
        int[] iArr = new int[BackdropValue.values().length];
        // A constant missing at runtime leaves its slot at 0, and the other store still runs.
        try {
            iArr[BackdropValue.Concealed.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BackdropValue.Revealed.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$androidx$compose$material$BackdropValue = iArr;
    }
}
