/*
 * Converts Compose stroke cap and join values, passed as ints, into android.graphics.Paint enums.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public abstract class StrokeStyleMapper {
    /**
     * A cap of 0, and any value matching neither StrokeCap.c nor StrokeCap.d, gives BUTT.
     */
    public static final Paint.Cap toPaintCap(int cap) {
        if (cap == 0) {
            return Paint.Cap.BUTT;
        }
        if (cap == StrokeCap.c) {
            return Paint.Cap.ROUND;
        }
        if (cap == StrokeCap.d) {
            return Paint.Cap.SQUARE;
        }
        return Paint.Cap.BUTT;
    }

    /**
     * A join of 0, and any value matching neither StrokeJoin.c nor StrokeJoin.d, gives MITER.
     */
    public static final Paint.Join toPaintJoin(int join) {
        if (join == 0) {
            return Paint.Join.MITER;
        }
        if (join == StrokeJoin.c) {
            return Paint.Join.ROUND;
        }
        if (join == StrokeJoin.d) {
            return Paint.Join.BEVEL;
        }
        return Paint.Join.MITER;
    }
}
