/*
 * Derives text layout Constraints from the incoming constraints j. A bound i2 is taken from
 * Constraints.j(j) only when z is set or the overflow mode i is supported, and Constraints.f(j)
 * also holds; otherwise i2 is Integer.MAX_VALUE. The padding, rounded up, is clamped by RangesKt.c
 * between Constraints.l(j) and that bound unless the two are equal.
 */
package unnamed;

import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Constraints;

import kotlin.ranges.RangesKt;

public abstract class TextConstraintsKt {
    public static final long textConstraints(float evenHorizontalPadding, int i, long j, boolean z) {
        int i2;
        int width;
        Constraints.Companion companion = Constraints.b;
        boolean z2 = true;
        if (!z && !isSupportedOverflow(i)) {
            z2 = false;
        }
        if (!z2 || !Constraints.f(j)) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Constraints.j(j);
        }
        if (Constraints.l(j) != i2) {
            width = RangesKt.c(MathUtil.ceilToInt(evenHorizontalPadding), Constraints.l(j), i2);
        } else {
            width = i2;
        }
        int i4 = Constraints.i(j);
        companion.getClass();
        return Constraints.Companion.b(0, width, 0, i4);
    }

    public static final boolean isSupportedOverflow(int i) {
        TextOverflow.b.getClass();
        // Only three TextOverflow values count as supported, and every other value returns false.
        if (i == TextOverflow.d) {
            return true;
        }
        if (i == TextOverflow.f) {
            return true;
        }
        return i == TextOverflow.g;
    }
}
