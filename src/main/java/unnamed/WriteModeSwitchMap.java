/*
 * Maps kotlinx.serialization WriteMode ordinals to the case numbers used by a switch: LIST to 1,
 * MAP to 2, POLY_OBJ to 3 and OBJ to 4. Any other mode stays 0.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] map = new int[WriteMode.values().length];
        // NoSuchFieldError is caught for each entry, so a constant absent at run time leaves its
        // slot 0 instead of stopping class initialization.
        try {
            map[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = map;
    }
}
