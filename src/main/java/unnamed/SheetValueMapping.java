/*
 * Lookup table indexed by SheetValue ordinal that gives Hidden the case number 1,
 * PartiallyExpanded 2 and Expanded 3. Each store is guarded, so a constant absent at run time
 * leaves its slot at 0.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public abstract class SheetValueMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SheetValue;

    static {
        int[] mapping = new int[SheetValue.values().length];
        try {
            mapping[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SheetValue = mapping;
    }
}
