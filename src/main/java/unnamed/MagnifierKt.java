/*
 * Adds a platform magnifier to a Modifier where the device supports one, and leaves the Modifier
 * unchanged elsewhere.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

public abstract class MagnifierKt
{
    public static final SemanticsPropertyKey magnifierPositionInRootKey = new SemanticsPropertyKey("MagnifierPositionInRoot", null, 2, null);

    /**
     * The platform magnifier widget exists from API 28, so older devices get false.
     */
    public static boolean isMagnifierSupported()
    {
        if (Build.VERSION.SDK_INT >= 28)
        {
            return true;
        }
        return false;
    }

    public static Modifier magnifier(Modifier $this$magnifier, final ValueFunction sourceCenter, final ValueFunction magnifierCenter, MagnifierSpec style)
    {
        DpSize.b.getClass();
        long packedValue = DpSize.c;
        Dp.Companion dpCompanion = Dp.Companion;
        dpCompanion.getClass();
        float size = Dp.d;
        dpCompanion.getClass();

        // On unsupported devices the receiver comes back as it is, so callers need no version
        // check of their own.
        if (!isMagnifierSupported())
        {
            return $this$magnifier;
        }

        // A null style is replaced with the platform factory's default instead of failing.
        if (style == null)
        {
            MagnifierSpec.Companion.getClass();
            style = PlatformMagnifierFactory.Companion.a();
        }
        // packedValue and size, read from the DpSize and Dp companions above, are passed
        // positionally, and size fills two arguments.
        return $this$magnifier.F(new MagnifierElement(sourceCenter, null, magnifierCenter, Float.NaN, true, packedValue, size, size, true, style, null));
    }
}
