/*
 * Places one Placeable inside a layout placement scope, with the mode fixed at construction
 * picking the call. Modes 1 and 2 center it, and mode 3 uses j. Every other mode passes horizontal
 * and x straight to g. Both constructors fill the same fields and differ only in parameter order.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.math.MathKt;

public final class PlaceableBlock implements ValueFunction {
    public final int mode;
    public final int horizontal;
    public final Placeable placeable;
    public final int x;

    public PlaceableBlock(int i, Placeable placeable, int i2, int i3) {
        this.mode = i3;
        this.horizontal = i;
        this.placeable = placeable;
        this.x = i2;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.mode;
        int i2 = this.x;
        int i3 = this.horizontal;
        Placeable placeable = this.placeable;
        // The argument must be a PlacementScope; any other type throws ClassCastException before
        // any placement happens.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        switch (i) {
            case 0:
                Placeable.PlacementScope.g(scope, placeable, i3, i2);
                return Unit.INSTANCE;
            case 1:
                // Centers the placeable within the given bounds.
                Placeable.PlacementScope.g(scope, placeable, MathKt.roundToInt(((float) (i3 - placeable.a_4)) / 2.0f), MathKt.roundToInt(((float) (i2 - placeable.b)) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                // Same centering as mode 1: with horizontal 100 and a_4 of 60, the first offset is
                // round(40 / 2f) = 20; x against b gives the second offset the same way.
                Placeable.PlacementScope.g(scope, placeable, MathKt.roundToInt(((float) (i3 - placeable.a_4)) / 2.0f), MathKt.roundToInt(((float) (i2 - placeable.b)) / 2.0f));
                return Unit.INSTANCE;
            case 3:
                Placeable.PlacementScope.j(scope, placeable, i3, i2);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.g(scope, placeable, i3, i2);
                return Unit.INSTANCE;
        }
    }

    public PlaceableBlock(Placeable placeable, int i, int i2, int i3) {
        this.mode = i3;
        this.placeable = placeable;
        this.horizontal = i;
        this.x = i2;
    }
}
