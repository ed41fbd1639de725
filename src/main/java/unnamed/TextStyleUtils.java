package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.TextUnit;

/**
 * Utility functions for working with text sizes and colors.
 */
public abstract class TextStyleUtils
{
    // Divides the size by the current density's scale factor and packs the result with unit type 0x100000000
    public static final long fontSizeToEm(final long fontSize, final Composer composer)
    {
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        float size = TextUnit.d(fontSize);
        StaticProvidableCompositionLocal localDensity = androidx.compose.ui.platform.b.h;
        // For a size of 16 and a factor of 2, the packed result holds 8.
        return AppUtils3.packFloatToTextUnit(size / ((androidx.compose.ui.unit.b) ((Composer) composer).consume(localDensity)).r0(), 4294967296L);
    }

    /**
     * A null string throws. An unparseable one yields the Color.h fallback instead of throwing,
     * because Color.parseColor signals bad input with IllegalArgumentException.
     */
    public static final long parseColorOrDefault(final String colorString)
    {
        colorString.getClass();
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        long longValue;
        try
        {
            longValue = ColorConversions.fromArgb(Color.parseColor(colorString));
        }
        catch (IllegalArgumentException ignored)
        {
            androidx.compose.ui.graphics.Color.b_2.getClass();
            longValue = androidx.compose.ui.graphics.Color.h;
        }
        return longValue;
    }
}
