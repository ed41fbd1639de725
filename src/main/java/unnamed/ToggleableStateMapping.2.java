package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleableStateMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Maps enum ordinals to switch case numbers, e.g. On to 1. Unset slots stay 0.
        int[] mapping = new int[ToggleableState.values().length];
        try {
            mapping[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$state$ToggleableState = mapping;
    }
}
