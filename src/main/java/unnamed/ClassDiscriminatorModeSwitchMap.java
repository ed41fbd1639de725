/*
 * Builds a fixed lookup table from each ClassDiscriminatorMode ordinal to a label, so NONE reads
 * 1, POLYMORPHIC 2 and ALL_JSON_OBJECTS 3. Each assignment is guarded on its own against
 * NoSuchFieldError, and any slot left unset stays 0.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] modes = new int[ClassDiscriminatorMode.values().length];
        try {
            modes[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = modes;
    }
}
