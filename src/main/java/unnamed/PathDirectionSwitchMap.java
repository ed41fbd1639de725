/*
 * Maps Compose Path.Direction ordinals to switch case numbers, CounterClockwise to 1 and Clockwise
 * to 2. A constant missing at runtime leaves its slot at 0 instead of failing class load.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public abstract class PathDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] mapping = new int[Path.Direction.values().length];
        try {
            mapping[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = mapping;
    }
}
