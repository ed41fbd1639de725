/*
 * Maps BufferOverflow ordinals to fixed case numbers for switch statements: SUSPEND 1, DROP_LATEST
 * 2, DROP_OLDEST 3.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        // Unassigned slots stay 0, including one whose NoSuchFieldError is swallowed below.
        int[] values = new int[BufferOverflow.values().length];
        try {
            values[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = values;
    }
}
