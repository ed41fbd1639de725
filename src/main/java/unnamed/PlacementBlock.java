/*
 * Places one stored Placeable at the origin of a PlacementScope, with caseSwitcher choosing
 * between placeRelative, which follows layout direction, and plain place. Each call takes the
 * scope as its only argument and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class PlacementBlock implements ValueFunction {
    /**
     * Selects the placement call; values without their own case, such as 6 or 99, fall through to
     * default and use placeRelative.
     */
    public final int caseSwitcher;
    public final Placeable placeable;

    public PlacementBlock(Placeable placeable, int input) {
        this.caseSwitcher = input;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {

        Placeable placeable = this.placeable;

        // Most cases place the placeable at 0,0 and differ only in using placeRelative or place.
        // Cases 6, 7, 9, 10 and 18 (built by no file) are kept in PlacementBlockLibInternals.
        switch (this.caseSwitcher) {
            // placeRelative mirrors x in right-to-left layouts, so offset 0 puts the placeable at
            // the end edge: in a 100-wide parent, a 40-wide placeable lands at x 60.
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            // place ignores layout direction, so the same 40-wide placeable sits at x 0 in either
            // direction.
            case 1: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            // Cases 2 to 5 behave exactly like case 0.
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 3: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 4: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 5: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 8: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Throws NullPointerException if the scope is null, before anything is placed.
                scope.getClass();
                // Unlike the other cases, this places through the instance method with an explicit
                // 0.0f last argument.
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            // Cases 11, 12, 14, 16 and 17 all use place, like case 1.
            case 11: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 12: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            // Cases 13 and 15 use placeRelative, like case 0.
            case 13: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 14: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 17: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                scope1.place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            // Reached for every value without its own label, so any unlisted value gets placement
            // that follows layout direction.
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
        }

    }
}
