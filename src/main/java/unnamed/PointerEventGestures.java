/*
 * Derives multi-touch gesture values from a PointerEvent: rotation, spread around the centre and
 * pan. Each method looks only at changes whose d and h flags are both true, and centroid is the
 * shared step: it sums either the current positions (c) or the previous ones (g) of those changes
 * and returns Offset.d when none qualify, which the other methods test to bail out early.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public abstract class PointerEventGestures {

    // Weighted mean rotation in degrees between the previous and current pointer positions.
    public static final float averageRotation(PointerEvent pointerEvent) {
        List list = pointerEvent.a;
        int size = list.size();
        int pressedCount = 0;
        for (int i = 0; i < size; i++) {
            if (((PointerInputChange) list.get(i)).h && ((PointerInputChange) list.get(i)).d) {
                pressedCount++;
            }
        }
        float result = 0.0f;
        // Rotation needs at least two qualifying pointers; with fewer, or when every weight is
        // zero, the result is 0.
        if (pressedCount >= 2) {
            long currentCentroid = centroid(pointerEvent, true);
            long previousCentroid = centroid(pointerEvent, false);
            float totalWeight = 0.0f;
            float weightedRotation = 0.0f;
            for (int i = 0; i < list.size(); i++) {
                PointerInputChange pointerInputChange = (PointerInputChange) list.get(i);
                if (pointerInputChange.d && pointerInputChange.h) {
                    long currentPosition = pointerInputChange.c;
                    long previousOffset = Offset.i(pointerInputChange.g, previousCentroid);
                    long currentOffset = Offset.i(currentPosition, currentCentroid);
                    float previousAngle = angleDegrees(previousOffset);
                    float angleDiff = angleDegrees(currentOffset) - previousAngle;
                    float weight = Offset.e(Offset.j(currentOffset, previousOffset)) / 2.0f;
                    // Wraps the angle difference into the range -180 to 180 so a crossing of the
                    // ±180 line counts as a small turn: 350 becomes -10.
                    if (angleDiff > 180.0f) {
                        angleDiff -= 360.0f;
                    } else if (angleDiff < -180.0f) {
                        angleDiff += 360.0f;
                    }
                    weightedRotation += angleDiff * weight;
                    totalWeight += weight;
                }
            }
            result = totalWeight != 0.0f ? weightedRotation / totalWeight : 0.0f;
        }
        return result;
    }

    public static final float angleDegrees(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        // Packed offsets hold x in the high 32 bits and y in the low 32 as float bits; the zero
        // vector maps to 0, and for x 1, y 0 atan2 gives π/2, so the result is -90.
        return (x == 0.0f && y == 0.0f) ? 0.0f : (-((float) Math.atan2(x, y))) * 180.0f / 3.1415927f;
    }

    public static final long centroid(PointerEvent pointerEvent, boolean useCurrent) {
        List list = pointerEvent.a;
        int size = list.size();
        int count = 0;
        long sum = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = (PointerInputChange) list.get(i);
            if (pointerInputChange.d && pointerInputChange.h) {
                sum = Offset.j(sum, useCurrent ? pointerInputChange.c : pointerInputChange.g);
                count++;
            }
        }
        if (count == 0) {
            Offset.b.getClass();
            return Offset.d;
        }
        return Offset.c(count, sum);
    }

    public static final float averageDistance(PointerEvent pointerEvent, boolean useCurrent) {
        long centroid = centroid(pointerEvent, useCurrent);
        Offset.b.getClass();
        // Because centroid and this loop use the same filter, a centroid other than Offset.d means
        // count is at least one, so the division below cannot be by zero.
        if (Offset.d(centroid, Offset.d)) {
            return 0.0f;
        }
        List list = pointerEvent.a;
        int size = list.size();
        float total = 0.0f;
        int count = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = (PointerInputChange) list.get(i);
            if (pointerInputChange.d && pointerInputChange.h) {
                total += Offset.e(Offset.i(useCurrent ? pointerInputChange.c : pointerInputChange.g, centroid));
                count++;
            }
        }
        return total / count;
    }

    public static final long panOffset(PointerEvent pointerEvent) {
        long currentCentroid = centroid(pointerEvent, true);
        Offset.b.getClass();
        if (Offset.d(currentCentroid, Offset.d)) {
            // 0L packs x and y both as 0.0, so no qualifying pointer means no pan.
            return 0L;
        }
        return Offset.i(currentCentroid, centroid(pointerEvent, false));
    }
}
