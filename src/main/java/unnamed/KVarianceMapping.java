/*
 * Lookup table from KVariance ordinals to case numbers (INVARIANT 1, IN 2, OUT 3), filled once at
 * class initialization. A constant absent at run time leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$KVariance = ordinals;
    }
}
