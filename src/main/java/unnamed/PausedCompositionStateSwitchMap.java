/*
 * Filled once at class load and only read afterwards; a switch on a paused composition state
 * indexes it by ordinal to get a case number from 1 to 7.
 */
package unnamed;

import androidx.compose.runtime.PausedCompositionState;

// Maps PausedCompositionState ordinals to switch case indices.
public abstract class PausedCompositionStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$runtime$PausedCompositionState;

    static {
        // Built in a local and stored in the static field only after every entry is tried;
        // ordinals not set keep 0.
        int[] switchMap = new int[PausedCompositionState.values().length];
        // Each entry sits in its own try so a constant absent at runtime, which raises
        // NoSuchFieldError, skips just that entry.
        try {
            switchMap[PausedCompositionState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PausedCompositionState.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PausedCompositionState.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PausedCompositionState.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PausedCompositionState.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[PausedCompositionState.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Invalid takes case 7, the last of the seven.
            switchMap[PausedCompositionState.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$runtime$PausedCompositionState = switchMap;
    }
}
