/*
 * Places each child of a column measure policy inside a Compose placement scope, in array order.
 * For every placeable, it computes a cross-axis offset. The offset comes from the child's own
 * CrossAxisAlignment when its parent data is a RowColumnParentData that has one, and from the
 * policy's b otherwise. The placeable, that offset and positions at the same index are then handed
 * to PlacementScope.g.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class PlacementAction implements ValueFunction {
    public final androidx.compose.ui.layout.h $arrangement;
    public final int $crossAxisSize;
    public final int $mainAxisPositions;
    public final Placeable[] $placeables;
    public final ColumnMeasurePolicy this$0;

    /**
     * positions must hold at least as many entries as placeables, since invoke indexes it in step
     * with the array and would throw past its end.
     */
    public PlacementAction(Placeable[] placeables, ColumnMeasurePolicy columnMeasurePolicy, int crossAxisSize, int mainAxisPositions, androidx.compose.ui.layout.h arrangement, int[] positions) {
        this.$placeables = placeables;
        this.this$0 = columnMeasurePolicy;
        this.$crossAxisSize = crossAxisSize;
        this.$mainAxisPositions = mainAxisPositions;
        this.$arrangement = arrangement;
        this.positions = positions;
    }

    public final int[] positions;

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Placeable[] placeables = this.$placeables;
        int index = 0;
        for (Placeable placeable : placeables) {
            int nextIndex = index + 1;
            placeable.getClass();
            Object parentData = placeable.v();
            // Parent data of any other type, or null, counts as having no per-child alignment.
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            // The layout direction is re-read from $arrangement for each child and passed to
            // whichever alignment is used.
            LayoutDirection layoutDirection = this.$arrangement.getLayoutDirection();
            CrossAxisAlignment alignment = rowColumnParentData != null ? rowColumnParentData.c : null;
            int crossAxisSize = this.$crossAxisSize;
            // Both alignments get crossAxisSize minus the placeable's a_4, for example 100 − 40 =
            // 60. The fallback through b receives 0 where the per-child alignment receives
            // $mainAxisPositions.
            Placeable.PlacementScope.g(layout, placeable,
                    alignment != null ? alignment.a(crossAxisSize - placeable.a_4, this.$mainAxisPositions, placeable, layoutDirection)
                    : this.this$0.b.a(0, crossAxisSize - placeable.a_4, layoutDirection), this.positions[index]);
            index = nextIndex;
        }
        // An empty placeables array places nothing and still returns Unit.
        return Unit.INSTANCE;
    }
}
