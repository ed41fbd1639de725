/*
 * Single-method callback with two uses, each chosen by its constructor. With the first constructor
 * (mode 1) it snaps a slider value. The input and the range bounds pass through RangesKt.b, the
 * result may move to the nearest of evenly spaced ticks, and the listeners fire only if the final
 * value differs from the current one. With the second constructor (mode 0) it places grouped
 * Placeables column by column, giving each item a gap and positioning the items through
 * Arrangement.e.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class PlacementOrSnapAction implements ValueFunction {
    public final int mode;
    public final Object data;
    public final int steps;
    /**
     * Mode 1 compares the snapped value against this field; mode 0 feeds it to density.K0 for
     * every item except the last.
     */
    public final float spacing;
    public final Object aux;
    public final Object extra;

    public PlacementOrSnapAction(ClosedFloatRange range, int steps, float value, ValueFunction onValueChange, Function0 onValueChangeFinished) {
        this.mode = 1;
        this.data = range;
        this.steps = steps;
        this.spacing = value;
        this.aux = onValueChange;
        this.extra = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object par1) {
        boolean changed = true;
        Object extraValue = this.extra;
        Object auxValue = this.aux;
        float spacing = this.spacing;
        int stepCount = this.steps;
        Object dataValue = this.data;
        switch (this.mode) {
            case 1: {
                FloatRangeBounds range = (ClosedFloatRange) dataValue;
                ValueFunction onValueChange = (ValueFunction) auxValue;
                Function0 onValueChangeFinished = (Function0) extraValue;
                float value = RangesKt.b((Float) par1, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
                // Snap the coerced value to the nearest tick
                if (stepCount > 0) {
                    int tickCount = stepCount + 1;
                    // tickCount is negative only when steps is Integer.MAX_VALUE and the addition
                    // overflows, and snapping is then skipped. For example, a range of 0..1 with
                    // steps 3 gives tickCount 4 and ticks at 0, 0.25, 0.5, 0.75 and 1, so an input
                    // of 0.6 snaps to 0.5.
                    if (tickCount >= 0) {
                        float minDistance = Float.MAX_VALUE;
                        float closest = minDistance;
                        int tick = 0;
                        while (true) {
                            float tickValue = AppUtilsKt.lerpFloat(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(),
                                    (float) tick / tickCount);
                            float distance = tickValue - value;
                            // Because the test uses <=, a later tick wins a tie, so in that
                            // example 0.625 ends at 0.75 and not 0.5.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }
                            if (tick == tickCount) {
                                value = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }

                // An unchanged value returns false without calling either listener. Otherwise
                // onValueChange runs first, then onValueChangeFinished if one was supplied, and
                // true is returned.
                if (value == spacing) {
                    changed = false;
                } else {
                    onValueChange.invoke(value);
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                }

                return changed;
            }
            default: {
                ArrayList columns = (ArrayList) dataValue;
                androidx.compose.ui.unit.b density = (androidx.compose.ui.layout.h) extraValue;
                ArrayList columnOffsets = (ArrayList) auxValue;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) par1;
                int columnCount = columns.size();

                for (int column = 0; column < columnCount; column++) {
                    List placeables = (List) columns.get(column);
                    int size = placeables.size();
                    int[] sizes = new int[size];

                    for (int index = 0; index < size; index++) {
                        // Every item except the last adds density.K0(spacing) to its a_4, so with
                        // three placeables only the first two sizes include the gap.
                        sizes[index] = ((Placeable) placeables.get(index)).a_4 + (index < placeables.size() - 1 ? density.K0(spacing) : 0);
                    }

                    Arrangement.a.getClass();
                    Arrangement.Vertical arrangement = Arrangement.e;
                    int[] positions = new int[size];
                    // Here stepCount holds the int given to the second constructor, and positions
                    // is read afterwards as each placeable's first coordinate.
                    arrangement.b(density, stepCount, sizes, positions);

                    int placeableCount = placeables.size();
                    for (int index = 0; index < placeableCount; index++) {
                        // The column's entry in columnOffsets is the second coordinate, so
                        // columnOffsets needs at least as many entries as columns, or get throws
                        // IndexOutOfBoundsException.
                        Placeable.PlacementScope.g(scope, (Placeable) placeables.get(index), positions[index],
                                ((Number) columnOffsets.get(column)).intValue());
                    }
                }

                return Unit.a;
            }
        }
    }

    public PlacementOrSnapAction(final ArrayList $columns, final androidx.compose.ui.layout.h $this_layout, final float $verticalArrangement, final int $constraints, final ArrayList $columnWidths) {
        this.mode = 0;
        this.data = $columns;
        this.extra = $this_layout;
        this.spacing = $verticalArrangement;
        this.steps = $constraints;
        this.aux = $columnWidths;
    }
}
