/*
 * Builds Compose rounded-corner shapes: one shared, fully rounded shape, plus factories that turn
 * float radii into per-corner sizes through DpCornerSizes.ofDp.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class RoundedCornerShapes {
    public static final RoundedCornerShape defaultShape;

    static {
        // The Int overload of CornerSize is a percentage, so 50 percent on every corner gives a
        // pill or circle shape.
        CornerSize perCorner = CornerSizeKt.CornerSize(50);
        defaultShape = new RoundedCornerShape(perCorner, perCorner, perCorner, perCorner);
    }

    public static final RoundedCornerShape ofRadius(float radius) {
        CornerSize measureFunction = DpCornerSizes.ofDp(radius);
        return new RoundedCornerShape(measureFunction, measureFunction, measureFunction, measureFunction);
    }


    public static final RoundedCornerShape ofThreeCorners(float topStart, float topEnd, float bottomEnd) {
        CornerSize c1 = DpCornerSizes.ofDp(topStart);
        CornerSize c2 = DpCornerSizes.ofDp(topEnd);
        CornerSize c3 = DpCornerSizes.ofDp(bottomEnd);
        // Arguments run top-start, top-end, bottom-end, bottom-start, so bottom-start is always
        // square; for example, ofThreeCorners(8, 8, 8) rounds only three corners.
        CornerSize c4 = DpCornerSizes.ofDp(0.0F);
        return new RoundedCornerShape(c1, c2, c3, c4);
    }
}
