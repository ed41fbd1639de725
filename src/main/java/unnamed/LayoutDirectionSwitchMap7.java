/*
 * Lookup table for switching on LayoutDirection: the index is the enum ordinal and the entry is a
 * case number. Ltr maps to 1 and Rtl to 2.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap7 {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = iArr;
    }
}
