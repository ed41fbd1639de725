/*
 * Provides a radius computed from a packed Size, optionally widened by the fixed ArrowSize.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public abstract class OffsetDefaults {
    public static final float ArrowSize;

    static {
        Dp.Companion companion = Dp.Companion;
        // Stored as the plain number 10 in Dp units; reading Dp.Companion above does not change
        // it.
        ArrowSize = 10;
    }

    // Half of the size's diagonal, optionally extended by ArrowSize converted to pixels
    public static final float calculateRadius(Density density, boolean extended, long size) {
        float radius = Offset.e(AppUtils.packOffset(Size.e(size), Size.c(size))) / 2.0f;
        // extended only adds the arrow term; it never changes the base radius computed from size.
        if (extended) {
            return radius + density.y0(ArrowSize);
        }
        return radius;
    }
}
