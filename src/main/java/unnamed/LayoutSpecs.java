/*
 * Holds shared dp dimensions and two prebuilt Modifiers, all set once in the static initializer
 * and shared by every reader.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class LayoutSpecs {
    public static final float itemHeight;
    public static final float itemSpacing;
    public static final Modifier paddingModifier;
    public static final Modifier sizedModifier;
    public static final float smallSpacing;
    public static final float tinySpacing;

    static {
        Dp.Companion dpCompanion = Dp.Companion;
        // These are raw floats used as dp values, so 56.0f here means 56 dp.
        itemHeight = 56.0f;
        itemSpacing = 4.0f;
        Modifier.Companion modifier = Modifier.i0;
        paddingModifier = androidx.compose.foundation.layout.s.r(modifier, 12.0f);
        // The width-filling call with fraction 1.0f is applied first, and the 68.0f call wraps its
        // result.
        sizedModifier = androidx.compose.foundation.layout.s.r(androidx.compose.foundation.layout.s.c(modifier, 1.0f), 68.0f);
        smallSpacing = 8.0f;
        tinySpacing = 4.0f;
        androidx.compose.foundation.layout.u.c();
    }
}
