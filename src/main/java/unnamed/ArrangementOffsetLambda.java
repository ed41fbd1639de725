/*
 * Turns an arrangement offset calculation into a function of two arguments. Kind 0 takes a plain
 * Integer size and returns the Integer offset. Any other kind takes an IntSize, uses its high 32
 * bits as the size, and returns an offset built through IntOffset.a. Both kinds call computeOffset
 * with 0 as the first argument and pass the LayoutDirection through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

public final class ArrangementOffsetLambda implements Function2 {
    public final int kind;
    public final OffsetCalculator calculator;

    public ArrangementOffsetLambda(OffsetCalculator offsetCalculator, int i) {
        this.kind = i;
        this.calculator = offsetCalculator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int iIntValue = (Integer) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                Arrangement arrangement = Arrangement.INSTANCE;
                return Integer.valueOf(this.calculator.computeOffset(0, iIntValue, layoutDirection));
            }
            default: {
                long j = ((IntSize) obj).a;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // The size comes from the high 32 bits of the packed long. The computed offset is
                // then shifted back into the high 32 bits, leaving the low 32 bits zero. For
                // example, an offset of 40 becomes 40L << 32.
                int i = (int) (j >> 32);
                return IntOffset.a((long) this.calculator.computeOffset(0, i, layoutDirection2) << 32);
            }
        }
    }
}
