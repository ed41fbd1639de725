/*
 * Turns a vertical alignment into a two-argument function, with the branch chosen by kind. Kind 0
 * maps an integer extent to an integer offset. Any other kind maps a packed IntSize to a packed
 * IntOffset that has only a vertical part. The layout direction argument is cast in both branches
 * but never feeds the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentOffsetFunction implements Function2{
    public final int kind;
    /**
     * Every branch casts this to BiasAlignment.Vertical, so any other value makes invoke throw
     * ClassCastException.
     */
    public final ContentSpec alignment;

    public AlignmentOffsetFunction(ContentSpec alignment, int i) {
        this.kind = i;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                Arrangement arrangement = Arrangement.a;
                return Integer.valueOf(((BiasAlignment.Vertical) this.alignment).a(0, intValue));

            default:
                long j = ((IntSize) obj).a;
                LayoutDirection layoutDirection2 = (LayoutDirection) obj2;
                // The low 32 bits of the packed size hold the height. Masking the computed offset
                // to 32 bits leaves the high half zero, so x is 0: a height of 100 puts a(0, 100)
                // in the low half only.
                return IntOffset.a(((BiasAlignment.Vertical) this.alignment).a(0, (int) (j & 4294967295L)) & 4294967295L);
        }
    }
}
