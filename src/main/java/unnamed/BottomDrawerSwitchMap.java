/*
 * Maps each BottomDrawerValue ordinal to a fixed case number, Closed 1, Open 2, Expanded 3, so a
 * switch keeps working if the enum's order changes.
 */
package unnamed;

import androidx.compose.material.BottomDrawerValue;

// Switch table for BottomDrawerValue constants.
public abstract class BottomDrawerSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material$BottomDrawerValue;

    static {
        // Each constant is set in its own try block, so one absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        int[] mapping = new int[BottomDrawerValue.values().length];
        try {
            mapping[BottomDrawerValue.Closed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BottomDrawerValue.Open.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BottomDrawerValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$material$BottomDrawerValue = mapping;
    }
}
