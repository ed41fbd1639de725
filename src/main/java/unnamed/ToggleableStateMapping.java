/*
 * Table values: On maps to 1, Indeterminate to 2 and Off to 3; any slot left unset stays 0, which
 * no case number uses.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

// Ordinal lookup table used by switches over ToggleableState.
public abstract class ToggleableStateMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum has a slot.
        int[] ordinals = new int[ToggleableState.values().length];
        // Each entry has its own try, so a constant missing from the run-time enum
        // (NoSuchFieldError) leaves only its own slot at 0 while the others still fill.
        try {
            ordinals[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ToggleableState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ToggleableState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$state$ToggleableState = ordinals;
    }
}
