/*
 * Maps each CoroutineStart ordinal to a switch case number (DEFAULT 1, ATOMIC 2, UNDISPATCHED 3,
 * LAZY 4), filled once when the class is initialized.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        int[] ordinals = new int[CoroutineStart.values().length];
        // A constant missing at run time leaves its slot at 0 instead of aborting initialization.
        try {
            ordinals[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$coroutines$CoroutineStart = ordinals;
    }
}
