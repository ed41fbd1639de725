/*
 * Maps coil3 Scale ordinals to switch cases, FILL to 1 and FIT to 2. A constant missing at runtime
 * leaves its slot at 0.
 */
package unnamed;

import coil3.size.Scale;

public abstract class ScaleSwitchMap {
    public static final int[] $SwitchMap$coil3$size$Scale;

    static {
        int[] mapping = new int[Scale.values().length];
        try {
            mapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil3$size$Scale = mapping;
    }
}
