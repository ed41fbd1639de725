/*
 * Maps each Koin logger Level to a small case number, DEBUG 1, INFO 2, WARNING 3 and ERROR 4, for
 * use in switch statements. A constant that is absent from the enum at runtime is skipped through
 * NoSuchFieldError, so its slot stays 0.
 */
package unnamed;

import org.koin.core.logger.Level;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$org$koin$core$logger$Level;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index, and
        // any unassigned slot reads 0.
        int[] iArr = new int[Level.values().length];
        try {
            iArr[Level.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Level.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Level.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Level.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$org$koin$core$logger$Level = iArr;
    }
}
