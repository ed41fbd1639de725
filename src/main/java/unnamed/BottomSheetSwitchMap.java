/*
 * Builds a table that maps each BottomSheetValue ordinal to a case number, 1 for Collapsed and 2
 * for Expanded, so code can branch on an int.
 */
package unnamed;

import androidx.compose.material.BottomSheetValue;

public abstract class BottomSheetSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material$BottomSheetValue;

    static {
        int[] switchMap = new int[BottomSheetValue.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and that slot stays 0.
        try {
            switchMap[BottomSheetValue.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[BottomSheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$material$BottomSheetValue = switchMap;
    }
}
