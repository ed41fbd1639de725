/*
 * Draws a backdrop behind content, using a GradientBackdrop built from a fixed radius of 12 and an
 * offset of 2.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class ShadowModifiers {
    public static final float SHADOW_OFFSET;
    public static final float SHADOW_RADIUS;

    static {
        Dp.Companion companion = Dp.Companion;
        SHADOW_RADIUS = 12F;
        SHADOW_OFFSET = 2F;
    }

    public static final Modifier withShadow(Modifier modifier) {
        // GradientBackdrop must implement Function1 at runtime, or this cast throws
        // ClassCastException.
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, (kotlin.jvm.functions.Function1) (Object) new GradientBackdrop(SHADOW_RADIUS, SHADOW_OFFSET, 2));
    }
}
