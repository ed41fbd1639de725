/*
 * Places a text field inside its core modifier node's layout when invoked with a placement scope.
 * It first calls the node's y1 with the stored offset, one dimension of the placeable, a size read
 * through the node's t, and the measure scope's layout direction. It then places the placeable
 * shifted negatively by the int held in the node's x state. Kind 0 uses the placeable's a_4 and
 * shifts along x; every other kind uses its b and shifts along y. Both kinds return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class TextFieldPlacementAction implements ValueFunction {
    public final int kind;
    public final TextFieldCoreModifierNode node;
    /**
     * Passed unchanged as the second argument of y1.
     */
    public final int offset;
    public final Placeable placeable;
    /**
     * Read at placement time to supply the layout direction.
     */
    public final androidx.compose.ui.layout.h measureScope;

    public TextFieldPlacementAction(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, androidx.compose.ui.layout.h hVar, int i2) {
        this.kind = i2;
        this.node = textFieldCoreModifierNode;
        this.offset = i;
        this.placeable = placeable;
        this.measureScope = hVar;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                TextFieldCoreModifierNode textFieldCoreModifierNode = this.node;
                int i = this.offset;
                Placeable placeable = this.placeable;
                androidx.compose.ui.layout.h hVar = this.measureScope;
                // Kind 0 reads a_4 from the placeable, where the other branch reads b.
                int i2 = placeable.a_4;
                long size = textFieldCoreModifierNode.t.d().d;
                LayoutDirection layoutDirection = hVar.getLayoutDirection();
                textFieldCoreModifierNode.y1(placementScope, i, i2, size, layoutDirection);
                // The placeable's x position is the negated state value and y is 0; for example, a
                // state of 30 places it at (-30, 0).
                Placeable.PlacementScope.j(placementScope, placeable, -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode.x.a_4).j(), 0);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                TextFieldCoreModifierNode textFieldCoreModifierNode2 = this.node;
                int i3 = this.offset;
                Placeable placeable2 = this.placeable;
                androidx.compose.ui.layout.h hVar2 = this.measureScope;
                // The other branch reads b from the placeable instead of a_4.
                int i4 = placeable2.b;
                long size2 = textFieldCoreModifierNode2.t.d().d;
                LayoutDirection layoutDirection2 = hVar2.getLayoutDirection();
                textFieldCoreModifierNode2.y1(placementScope2, i3, i4, size2, layoutDirection2);
                // Here the shift is vertical: x stays 0 and y is the negated state value, e.g. (0,
                // -30) for a state of 30.
                Placeable.PlacementScope.j(placementScope2, placeable2, 0, -((SnapshotMutableIntStateImpl) textFieldCoreModifierNode2.x.a_4).j());
                return Unit.INSTANCE;
        }
    }
}
