/*
 * Each call reports, as a fraction, how far drawerState has moved from anchorOffset toward zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.DrawerState;

public final class DrawerProgressFraction implements Function0 {
    public final float anchorOffset;
    public final DrawerState drawerState;

    public DrawerProgressFraction(float anchorOffset, DrawerState drawerState) {
        this.anchorOffset = anchorOffset;
        this.drawerState = drawerState;
    }

    // Position of the drawer between the anchor offset and zero, clamped to [0, 1].
    @Override
    public final Object invoke() {
        float offset = this.drawerState.a.g();
        float drawerConstant = androidx.compose.material.x.a_4;
        float anchor = this.anchorOffset;
        float clamped = 0.0f;
        // This maps the value from drawerState.a.g() linearly. With an anchor of -300, a value of
        // -150 gives (-150 + 300) / 300 = 0.5, a value of -300 gives 0, and a value of 0 gives 1.
        float fraction = (offset - anchor) / (0.0f - anchor);
        if (!(fraction < 0.0f)) {
            clamped = fraction;
        }
        if (clamped > 1.0f) {
            return Float.valueOf(1.0f);
        }
        return Float.valueOf(clamped);
    }
}
