/*
 * Placement callback that passes a stored Placeable, 0 and the stored offset to PlacementScope.j;
 * both kinds do the same.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class PlacementAction2 implements ValueCallback2 {
    public final int kind;
    public final Placeable placeable;
    public final int offset;

    /**
     * The first int becomes the offset and the last becomes the kind, so the argument order
     * differs from the field order.
     */
    public PlacementAction2(int i, Placeable placeable, int i2) {
        this.kind = i2;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope.j((Placeable.PlacementScope) value, this.placeable, 0, this.offset);
                return Unit.a;
            default:
                Placeable.PlacementScope.j((Placeable.PlacementScope) value, this.placeable, 0, this.offset);
                return Unit.a;
        }
    }
}
