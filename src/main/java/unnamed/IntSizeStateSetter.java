/*
 * Takes a layout-size or placed-node value and passes one int taken from it to the state's k
 * method. Kinds 0 and 1 use the low half of a packed IntSize, kind 2 the high half of the node's
 * packed size, and every other kind the low half of the node's packed bounds read as a float. The
 * state must be a SnapshotMutableIntStateImpl or the cast throws.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

public final class IntSizeStateSetter implements SingleArgFunction {
    public final int kind;
    public final IntStateHolder state;

    public IntSizeStateSetter(IntStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        IntStateHolder state = this.state;
        switch (kind) {
            // Example: a packed value of 0x0000019000000064 keeps only 0x64, so 100 is passed on.
            case 0:
                {
                    // Lower 32 bits of the packed size hold the height
                    int height = (int) (0xffffffffL & ((IntSize) value).a);
                    ((SnapshotMutableIntStateImpl) state).k(height);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int height = (int) (0xffffffffL & ((IntSize) value).a);
                    ((SnapshotMutableIntStateImpl) state).k(height);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PlacedNode node = (PlacedNode) value;
                    node.getClass();
                    // Shifting right by 32 keeps the upper half; for the same 0x0000019000000064
                    // this gives 400.
                    int width = (int) (node.packedSize() >> 32);
                    ((SnapshotMutableIntStateImpl) state).k(width);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PlacedNode node = (PlacedNode) value;
                    node.getClass();
                    // The low 32 bits are read as float bits and the cast truncates toward zero,
                    // so 12.7f becomes 12 and -3.9f becomes -3.
                    int y = (int) Float.intBitsToFloat((int) (0xffffffffL & TextRangeUtils.packedBounds(node)));
                    ((SnapshotMutableIntStateImpl) state).k(y);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlacedNode node = (PlacedNode) value;
                    node.getClass();
                    int y = (int) Float.intBitsToFloat((int) (0xffffffffL & TextRangeUtils.packedBounds(node)));
                    ((SnapshotMutableIntStateImpl) state).k(y);
                    return Unit.INSTANCE;
                }
        }
    }
}
