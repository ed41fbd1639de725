/*
 * Holds a lookup table from PathSegment.Type ordinals to the case numbers 1 to 7, which a switch
 * over that enum can use. Each entry is set inside its own try block, so a constant missing from
 * the runtime enum throws NoSuchFieldError, is skipped, and leaves its slot at 0.
 */
package unnamed;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$graphics$path$PathSegment$Type;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index. For example, Line's
        // ordinal maps to 2, and an unmapped ordinal reads 0, which matches no case.
        int[] mappings = new int[PathSegment.Type.values().length];
        try {
            mappings[PathSegment.Type.Move.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Line.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Quadratic.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Conic.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Cubic.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Close.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[PathSegment.Type.Done.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$graphics$path$PathSegment$Type = mappings;
    }
}
