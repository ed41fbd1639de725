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
        float size = Float.intBitsToFloat((int) (fontSize & 0xFFFFFFFFL));
        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        // For a size of 16 and a factor of 2, the packed result holds 8.
        return androidx.compose.ui.unit.TextUnitKt.getSp(size / ((androidx.compose.ui.unit.Density) composer.consume(localDensity)).getFontScale());
    }

    /**
     * A null string throws. An unparseable one yields the Color.h fallback instead of throwing,
     * because Color.parseColor signals bad input with IllegalArgumentException, or with
     * IndexOutOfBoundsException for an empty string.
     */
    public static final long parseColorOrDefault(final String colorString)
    {
        colorString.getClass();
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        long longValue;
        try
        {
            longValue = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(colorString));
        }
        catch (IllegalArgumentException | IndexOutOfBoundsException ignored)
        {
            androidx.compose.ui.graphics.Color.Companion.getClass();
            // Color.Unspecified, packed (its getter has a JVM name Java cannot call)
            longValue = 0x10L;
        }
        return longValue;
    }
}
