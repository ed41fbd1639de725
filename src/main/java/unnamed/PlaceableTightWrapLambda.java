/*
 * Placement callbacks, chosen by kind, that each position one Placeable. Kinds 0 to 2 place it
 * relative to the origin. Any other kind hands it to TightWrapTextKt.e together with offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import com.vk.id.group.subscription.compose.util.TightWrapTextKt;

import kotlin.Unit;

public final class PlaceableTightWrapLambda implements ValueFunction {
    public final int kind;
    public final Placeable placeable;
    public final float offset;

    public PlaceableTightWrapLambda(Placeable placeable, float offset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch (kind) {
            // Kinds 0 and 1 make the same call, placing at (0, 0) and passing offset as the fourth
            // argument of PlacementScope.f.
            case 0:
                Placeable.PlacementScope PlacementScope = (Placeable.PlacementScope) placementScope;
                PlacementScope.f(placeable, 0, 0, offset);
                return Unit.a;
            case 1:
                Placeable.PlacementScope PlacementScope2 = (Placeable.PlacementScope) placementScope;
                PlacementScope2.f(placeable, 0, 0, offset);
                return Unit.a;
            case 2:
                Placeable.PlacementScope PlacementScope3 = (Placeable.PlacementScope) placementScope;
                // The x term is always 0, and y moves up by offset scaled by density; for example,
                // offset 4 at density 2.5 gives y = -10.
                Placeable.PlacementScope.j(PlacementScope3, placeable, -((int) (0.0f * PlacementScope3.getDensity())), -((int) (PlacementScope3.getDensity() * offset)));
                return Unit.a;
            default:
                Placeable.PlacementScope PlacementScope4 = (Placeable.PlacementScope) placementScope;
                // Returns whatever TightWrapTextKt.e returns, instead of the unit value returned
                // by the other kinds.
                return TightWrapTextKt.e(placeable, offset, PlacementScope4);
        }
    }
}
