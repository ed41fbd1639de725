/*
 * Precomputes two ordinal-to-case tables so switch statements over Compose focus enums can branch
 * on fixed numbers. CustomDestinationResult None, Redirected, Cancelled and RedirectCancelled map
 * to 1 through 4. FocusStateImpl Active, Captured, ActiveParent and Inactive map to 1 through 4.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized from values().length, so any constant not assigned keeps 0, which matches no case
        // number.
        int[] results = new int[CustomDestinationResult.values().length];
        try {
            // Each lookup is wrapped so that a NoSuchFieldError from a constant absent at runtime
            // is swallowed and its slot stays 0.
            results[CustomDestinationResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = results;
        int[] states = new int[FocusStateImpl.values().length];
        try {
            states[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = states;
    }
}
