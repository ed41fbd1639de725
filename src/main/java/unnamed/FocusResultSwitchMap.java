/*
 * Maps each CustomDestinationResult ordinal to a number from 1 to 4, in the order Redirected,
 * Cancelled, RedirectCancelled and None, and fills the table once on first use.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;

public abstract class FocusResultSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

    static {
        int[] results = new int[CustomDestinationResult.values().length];
        try {
            // A constant absent from the run-time enum is skipped by the NoSuchFieldError catch,
            // and its slot stays 0.
            results[CustomDestinationResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            results[CustomDestinationResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = results;
    }
}
