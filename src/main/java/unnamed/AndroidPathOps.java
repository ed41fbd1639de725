/*
 * Adds shapes to a Compose path by writing into the android.graphics.Path held in AndroidPath
 * field b. Rectangles and round rectangles reuse a RectF cached in field c, and round rectangles
 * also reuse a float[8] in field d, so repeated calls on one path allocate these only once. Both
 * shape methods add their shape counter-clockwise.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path$Direction;

public abstract class AndroidPathOps {
    public static final int ZERO;

    static {
        ZERO = 0;
        int pathConstant = androidx.compose.ui.graphics.q.a;
    }

    /**
     * The receiver must be an AndroidPath. A source path of any other type is reported through
     * ErrorUtils.raise instead of being added. The source is appended at offset zero, since
     * intBitsToFloat(0) is 0.0f.
     */
    public static void addPath(androidx.compose.ui.graphics.q receiver, androidx.compose.ui.graphics.q path) {
        Offset.b.getClass();
        Path nativePath = ((AndroidPath) receiver).b;
        if (path instanceof AndroidPath) {
            nativePath.addPath(((AndroidPath) path).b, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        ErrorUtils.raise("Unable to obtain android.graphics.Path");
    }

    public static void addRoundRect(androidx.compose.ui.graphics.q receiver, RoundRect roundRect) {
        Path$Direction direction = Path$Direction.CounterClockwise;
        AndroidPath androidPath = (AndroidPath) receiver;
        RectF bounds;
        // Field c is filled lazily with a RectF and kept, so later calls overwrite the same bounds
        // object instead of allocating a new one.
        if (androidPath.c == null) {
            bounds = new RectF();
            androidPath.c = bounds;
        } else {
            bounds = (RectF) androidPath.c;
        }

        long topLeft = roundRect.e;
        long topRight = roundRect.f;
        long bottomRight = roundRect.g;
        long bottomLeft = roundRect.h;
        // RectF.set takes left, top, right and bottom, so a_4, b, c and d are read in that order.
        bounds.set(roundRect.a_4, roundRect.b, roundRect.c, roundRect.d);
        float[] radii;
        if (androidPath.d == null) {
            radii = new float[8];
            androidPath.d = radii;
        } else {
            radii = (float[]) androidPath.d;
        }

        // Each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // For example, a corner packed as 0x4080000040000000L gives an x radius of 4.0 from the
        // high half and a y radius of 2.0 from the low half. Fields e, f, g and h fill the pairs
        // that Android reads as top-left, top-right, bottom-right and bottom-left.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
        Path nativePath = androidPath.b;
        RectF rect = (RectF) androidPath.c;
        rect.getClass();
        radii = (float[]) androidPath.d;
        radii.getClass();
        Path.Direction nativeDirection;
        // direction is always CounterClockwise here, so this switch always yields
        // Path.Direction.CCW.
        switch (direction) {
            case CounterClockwise:
                nativeDirection = Path.Direction.CCW;
                break;
            case Clockwise:
                nativeDirection = Path.Direction.CW;
                break;
            default:
                WhenUtils.noWhenBranchMatched();
                return;
        }

        nativePath.addRoundRect(rect, radii, nativeDirection);
    }

    public static void addRect(androidx.compose.ui.graphics.q receiver, Rect rect) {
        Path$Direction direction = Path$Direction.CounterClockwise;
        AndroidPath androidPath = (AndroidPath) receiver;
        androidPath.getClass();
        float left = rect.a;
        float bottom = rect.d;
        float right = rect.c;
        float top = rect.b;
        // A NaN on any edge is reported through PathUtils.throwIllegalState before the cached
        // bounds are touched; for example, a Rect with top NaN and every other edge finite fails
        // this check.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathUtils.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }

        RectF bounds;
        if (androidPath.c == null) {
            bounds = new RectF();
            androidPath.c = bounds;
        } else {
            bounds = (RectF) androidPath.c;
        }

        bounds.set(rect.a, top, right, bottom);
        Path nativePath = androidPath.b;
        RectF target = (RectF) androidPath.c;
        target.getClass();
        Path.Direction nativeDirection;
        switch (direction) {
            case CounterClockwise:
                nativeDirection = Path.Direction.CCW;
                break;
            case Clockwise:
                nativeDirection = Path.Direction.CW;
                break;
            default:
                WhenUtils.noWhenBranchMatched();
                return;
        }

        nativePath.addRect(target, nativeDirection);
    }
}
