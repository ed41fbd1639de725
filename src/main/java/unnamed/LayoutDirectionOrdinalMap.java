/*
 * Maps LayoutDirection ordinals to switch case numbers: Ltr is 1 and Rtl is 2. Unlisted constants
 * stay 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionOrdinalMap
{
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    static {
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = is;
    }
}
