/*
 * Maps the Kotlin KVariance constants by ordinal to case numbers: INVARIANT 1, IN 2, OUT 3.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap2 {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // A constant missing at runtime is skipped by its catch and keeps 0.
        int[] map = new int[KVariance.values().length];
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
