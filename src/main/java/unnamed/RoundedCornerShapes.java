package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class RoundedCornerShapes {
    public static final RoundedCornerShape defaultShape;

    static {
        // A single corner function is shared by all four corners, so every corner of defaultShape
        // matches.
        MeasureFunction perCorner = androidx.compose.foundation.shape.a.a();
        defaultShape = new RoundedCornerShape(perCorner, perCorner, perCorner, perCorner);
    }

    /**
     * The same radius is used for all four corners.
     */
    public static final RoundedCornerShape ofRadius(float radius) {
        MeasureFunction measureFunction = androidx.compose.foundation.shape.a.b(radius);
        return new RoundedCornerShape(measureFunction, measureFunction, measureFunction, measureFunction);
    }


    /**
     * The bottom-start corner is fixed at 0, so only the three given corners are rounded.
     */
    public static final RoundedCornerShape ofThreeCorners(float topStart, float topEnd, float bottomEnd) {
        MeasureFunction c1 = androidx.compose.foundation.shape.a.b(topStart);
        MeasureFunction c2 = androidx.compose.foundation.shape.a.b(topEnd);
        MeasureFunction c3 = androidx.compose.foundation.shape.a.b(bottomEnd);
        MeasureFunction c4 = androidx.compose.foundation.shape.a.b(0.0F);
        return new RoundedCornerShape(c1, c2, c3, c4);
    }
}
