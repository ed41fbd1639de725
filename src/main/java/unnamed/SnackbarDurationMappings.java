/*
 * Maps each SnackbarDuration constant to a case number (Indefinite 1, Long 2, Short 3) for
 * switches on snackbar duration.
 */
package unnamed;

import androidx.compose.material.SnackbarDuration;

public abstract class SnackbarDurationMappings {
    public static final int[] $SwitchMap$androidx$compose$material$SnackbarDuration;

    static {
        // Slots of constants missing at runtime stay 0, because each assignment's NoSuchFieldError
        // is caught.
        int[] mapping = new int[SnackbarDuration.values().length];
        try {
            mapping[SnackbarDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material$SnackbarDuration = mapping;
    }
}
