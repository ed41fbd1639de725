/*
 * Maps EnterExitState ordinals to the case numbers 1, 2 and 3 for Visible, PreEnter and PostExit;
 * the slot of any other constant stays 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        // Sized from the runtime enum, so every ordinal falls inside the array.
        int[] is = new int[EnterExitState.values().length];
        try {
            is[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = is;
    }
}
