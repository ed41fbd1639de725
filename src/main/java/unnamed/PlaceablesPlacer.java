/*
 * Hands two Compose placeables, with their coordinates, to PlacementScope.j inside the scope
 * passed to invoke, adding the same vertical offset to both y values. The first placeable is
 * handed over only when weight is non-zero, and the second one always is. Both kinds run identical
 * steps and return Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class PlaceablesPlacer implements ValueFunction {

    public final int kind;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    /**
     * A weight of exactly zero skips the first placeable. Any other value, negative included, lets
     * it through.
     */
    public final float weight;
    public final int offset;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    @Override
    public final Object invoke(Object value) {
        int secondTop;
        int kind = this.kind;
        int secondY = this.secondY;
        int secondX = this.secondX;
        Placeable secondPlaceable = this.secondPlaceable;
        int offset = this.offset;
        int firstY = this.firstY;
        int firstX = this.firstX;
        Placeable firstPlaceable = this.firstPlaceable;
        float weight = this.weight;
        switch (kind) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) value;
                if (weight == 0.0f) {
                    // The second placeable's y is secondY plus offset in both paths. For example,
                    // secondY 20 with offset 8 gives 28, and the first placeable, when used, gets
                    // firstY plus 8.
                    secondTop = secondY + offset;
                } else {
                    Placeable.PlacementScope.j(layout, firstPlaceable, firstX, firstY + offset);
                    secondTop = secondY + offset;
                }
                Placeable.PlacementScope.j(layout, secondPlaceable, secondX, secondTop);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) value;
                if (weight == 0.0f) {
                    secondTop = secondY + offset;
                } else {
                    Placeable.PlacementScope.j(layout2, firstPlaceable, firstX, firstY + offset);
                    secondTop = secondY + offset;
                }
                Placeable.PlacementScope.j(layout2, secondPlaceable, secondX, secondTop);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: weight comes first and kind last.
     */
    public PlaceablesPlacer(float weight, Placeable firstPlaceable, int firstX, int firstY, int offset, Placeable secondPlaceable, int secondX, int secondY, int kind) {
        this.kind = kind;
        this.weight = weight;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.offset = offset;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }
}
