/*
 * Maps ResolvedTextDirection ordinals to case numbers at class load: Ltr to 1 and Rtl to 2.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class TextDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$text$style$ResolvedTextDirection;

    static {
        // Sized to every direction, and each store catches NoSuchFieldError, so a missing constant
        // leaves its slot at 0.
        int[] map = new int[ResolvedTextDirection.values().length];
        try {
            map[ResolvedTextDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResolvedTextDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$text$style$ResolvedTextDirection = map;
    }
}
