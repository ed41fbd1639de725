/*
 * Builds, once at class load, a table from Invalidation ordinals to case numbers 1 through 4.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;

public abstract class InvalidationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$Invalidation;

    static {
        int[] map = new int[Invalidation.values().length];
        // A constant absent from the runtime enum throws NoSuchFieldError, which is swallowed so
        // its slot keeps 0.
        try {
            map[Invalidation.LookaheadMeasurement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Invalidation.LookaheadPlacement.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Invalidation.Measurement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Invalidation.Placement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$Invalidation = map;
    }
}
