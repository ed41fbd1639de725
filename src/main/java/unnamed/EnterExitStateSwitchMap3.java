/*
 * Maps each EnterExitState ordinal to a case number for switch statements: Visible 1, PreEnter 2,
 * PostExit 3, any other constant 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap3 {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] iArr = new int[EnterExitState.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its slot at 0
        // instead of failing class initialization.
        try {
            iArr[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$animation$EnterExitState = iArr;
    }
}
