/*
 * Places one line of children in a flow-style layout during the placement pass. It walks
 * `placeables` from `startIndex` up to but not including `endIndex`. Main-axis positions come from
 * `mainAxisPositions`, and cross-axis positions come from the measure policy plus that line's
 * offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class ChildPlacementAction implements ValueFunction {

    /**
     * May be null, which makes the line offset 0; otherwise it is indexed by `lineIndex`.
     */
    public final int[] lineOffsets;
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;
    public final Placeable[] placeables;
    public final androidx.compose.foundation.layout.m measurePolicy;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final int baseline;
    /**
     * Indexed relative to the line, starting at 0 for `startIndex`, so it needs at least `endIndex
     * - startIndex` entries.
     */
    public final int[] mainAxisPositions;

    public ChildPlacementAction(int[] lineOffsets, int lineIndex, int startIndex, int endIndex, Placeable[] placeables, androidx.compose.foundation.layout.m measurePolicy, int crossAxisSize, LayoutDirection layoutDirection, int baseline, int[] mainAxisPositions) {
        this.lineOffsets = lineOffsets;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.baseline = baseline;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int[] offsets = this.lineOffsets;
        int lineOffset = offsets != null ? offsets[this.lineIndex] : 0;
        int start = this.startIndex;
        for (int index = start; index < this.endIndex; index++) {
            Placeable placeable = this.placeables[index];
            androidx.compose.foundation.layout.m policy = this.measurePolicy;
            // The policy result is shifted by the line's offset; for example, 4 with a line offset
            // of 30 gives 34.
            int crossPosition = policy.j(this.crossAxisSize, this.baseline, placeable, this.layoutDirection) + lineOffset;
            // `k()` chooses the argument order: when true the main-axis position is passed before
            // the cross position, otherwise the two are swapped.
            if (policy.k()) {
                Placeable.PlacementScope.g(scope, placeable, this.mainAxisPositions[index - start], crossPosition);
            } else {
                Placeable.PlacementScope.g(scope, placeable, crossPosition, this.mainAxisPositions[index - start]);
            }
        }
        return Unit.INSTANCE;
    }
}
