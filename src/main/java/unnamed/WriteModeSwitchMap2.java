/*
 * Fills an array indexed by WriteMode ordinal once at class load: LIST maps to 1, MAP to 2,
 * POLY_OBJ to 3, and every other mode to 0.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

// Switch table mapping WriteMode constants to case numbers.
public abstract class WriteModeSwitchMap2 {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] iArr = new int[WriteMode.values().length];
        // Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 rather
        // than failing class initialization.
        try {
            iArr[WriteMode.LIST.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            iArr[WriteMode.MAP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            iArr[WriteMode.POLY_OBJ.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = iArr;
    }
}
