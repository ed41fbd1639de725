/*
 * Builds a table from each EnterExitState ordinal to a switch case number: Visible 1, PreEnter 2,
 * PostExit 3; any other slot stays 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] mapping = new int[EnterExitState.values().length];
        // Each assignment has its own guard, so a constant missing at runtime throws
        // NoSuchFieldError, which is skipped and leaves that slot 0 while the other slots are
        // still filled.
        try {
            mapping[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$animation$EnterExitState = mapping;
    }
}
