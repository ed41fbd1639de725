/*
 * One-argument function bound to a magnifier node, with kind choosing the action. Kind 0 returns
 * the Offset from magnifier.v.e(), ignoring its receiver. Any other kind turns a DpSize into an
 * IntSize through a local read from the node and stores it in magnifier.u.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

public final class TextFieldMagnifierCallback implements SingleArgFunction {
    /**
     * Fixed at construction; every value other than 0 takes the size-storing branch.
     */
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 magnifier;

    public TextFieldMagnifierCallback(TextFieldMagnifierNodeImpl28 magnifierScope, int i) {
        this.kind = i;
        this.magnifier = magnifierScope;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = this.kind;
        TextFieldMagnifierNodeImpl28 magnifier = this.magnifier;
        switch (i) {
            case 0:
                androidx.compose.ui.unit.b density = (androidx.compose.ui.unit.b) receiver;
                return (Offset) magnifier.v.e();
            default:
                DpSize dpSize = (DpSize) receiver;
                androidx.compose.ui.unit.b localDensity = (androidx.compose.ui.unit.b) CompositionLocalReader.readLocal(magnifier,
                        androidx.compose.ui.platform.b.h);
                // Applies K0 to DpSize.c and DpSize.b of the size and packs the two ints, first in
                // the high 32 bits and second in the low: 300 and 120 give (300L << 32) | 120. The
                // mask stops a negative second value from sign-extending over the high half.
                long packed = (((long) localDensity.K0(DpSize.c(dpSize.a))) << 32) | (localDensity.K0(DpSize.b(dpSize.a)) & 4294967295L);
                IntSize.Companion companion = IntSize.b;
                MutableSizeState mutableSizeState = magnifier.u;
                IntSize intSize = IntSize.a(packed);
                ((SnapshotMutableStateImpl) mutableSizeState).setValue(intSize);
                return Unit.a;
        }
    }
}
