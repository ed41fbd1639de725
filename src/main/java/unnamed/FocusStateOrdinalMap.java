/*
 * Maps FocusStateImpl ordinals to case numbers for switches over focus state: Captured is 1,
 * Active is 2, ActiveParent is 3 and Inactive is 4.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateOrdinalMap
{
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;
    static {
        // Constants not listed stay 0. The NoSuchFieldError catches keep the table loadable if a
        // constant is missing.
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
