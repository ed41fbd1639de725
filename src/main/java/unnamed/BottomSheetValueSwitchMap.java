/*
 * Maps each BottomSheetValue ordinal to a switch case number: Collapsed 1, Expanded 2, any other
 * constant 0. The NoSuchFieldError catches keep the table usable if a constant is absent at run
 * time.
 */
package unnamed;

import androidx.compose.material.BottomSheetValue;

public abstract class BottomSheetValueSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material$BottomSheetValue;

    static {
        int[] mapping = new int[BottomSheetValue.values().length];
        try {
            mapping[BottomSheetValue.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[BottomSheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$compose$material$BottomSheetValue = mapping;
    }
}
