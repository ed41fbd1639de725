/*
 * Static float and Offset helpers for scrolling math. They work on a packed long whose high 32
 * bits are the x float and low 32 bits are the y float.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

public abstract class OffsetMath {
    /**
     * Rounds away from zero, then flips the sign. Example: 1.2 gives ceil 2, so -2. Then -1.2
     * gives floor -2, so 2.
     */
    public static final int roundAwayFromZeroNegated(float f) {
        return ((int) (f >= 0.0f ? (float) Math.ceil((double) f) : (float) Math.floor((double) f))) * -1;
    }

    /**
     * Sets bit 1 when the absolute x is at least 0.5 and bit 2 when the absolute y is. Example:
     * (0.7, -0.2) gives 1 and (0.5, -0.6) gives 3.
     */
    public static final int halfComponentMask(long j) {
        int i = 0;
        if (Math.abs(Float.intBitsToFloat((int) (j >> 32))) >= 0.5f) {
            i = 1;
        }
        return i | (Math.abs(Float.intBitsToFloat((int) (j & 4294967295L))) >= 0.5f ? 2 : 0);
    }

    /**
     * For each axis the bound is the negated array entry. A non-negative component becomes the
     * smaller of it and the bound, and a negative one the larger. Example: iArr = {-3, 4} with
     * offset (5, -6) gives x = min(3, 5) = 3 and y = max(-4, -6) = -4.
     */
    public static final long clampOffsetToBounds(int[] iArr, long j) {
        int i = (int) (j >> 32);
        float x;
        if (Float.intBitsToFloat(i) >= 0.0f) {
            x = iArr[0] * -1.0f;
            if (x > Float.intBitsToFloat(i)) {
                x = Float.intBitsToFloat(i);
            }
        } else {
            x = iArr[0] * -1.0f;
            if (x < Float.intBitsToFloat(i)) {
                x = Float.intBitsToFloat(i);
            }
        }
        int i2 = (int) (j & 4294967295L);
        float y;
        if (Float.intBitsToFloat(i2) >= 0.0f) {
            y = iArr[1] * -1.0f;
            if (y > Float.intBitsToFloat(i2)) {
                y = Float.intBitsToFloat(i2);
            }
        } else {
            y = iArr[1] * -1.0f;
            if (y < Float.intBitsToFloat(i2)) {
                y = Float.intBitsToFloat(i2);
            }
        }
        // Packs x into the high and y into the low 32 bits, as an Offset stores them.
        long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        Offset.Companion companion = Offset.Companion;
        return packed;
    }

    /**
     * Returns 0 when i equals NestedScrollSource.c and 1 for any other value.
     */
    public static final int isNotDrag(int i) {
        NestedScrollSource.b.getClass();
        return (i == NestedScrollSource.c ? 1 : 0) ^ 1;
    }
}
