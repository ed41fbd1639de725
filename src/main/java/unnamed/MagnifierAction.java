/*
 * Three no-argument callbacks over one magnifier node, chosen by kind. Kind 0 calls v1 and returns
 * Unit, kind 1 returns Offset.a of the node's D, and any other kind returns Offset.a of a value
 * taken from the node's B state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

public final class MagnifierAction implements Function0 {
    public final int kind;
    public final MagnifierNode node;

    public MagnifierAction(MagnifierNode magnifierNode, int i) {
        this.kind = i;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.node.v1();
                return Unit.a;
            case 1:
                return Offset.a(this.node.D);
            default:
                MagnifierNode magnifierNode2 = this.node;
                // When the state B holds null, Offset.d is used instead of calling
                // TextRangeUtils.e.
                ta1 layoutCoordinates = (ta1) ((SnapshotMutableStateImpl) magnifierNode2.B).getValue();
                return Offset.a(layoutCoordinates != null ? TextRangeUtils.e(layoutCoordinates) : Offset.d);
        }
    }
}
