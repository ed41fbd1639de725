package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

// Switch table for FocusStateImpl constants.
public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Values 1 to 4 follow the listed order, not the enum ordinals. Any constant not listed
        // reads 0.
        int[] mapping = new int[FocusStateImpl.values().length];
        // Each slot is set in its own try so that a constant missing at run time leaves just that
        // slot at 0.
        try {
            mapping[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = mapping;
    }
}
