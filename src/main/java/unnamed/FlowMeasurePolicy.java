/*
 * Contract for a flow layout policy. It reports a placeable's main-axis and cross-axis sizes,
 * builds constraints as a long from main and cross bounds, arranges sizes into positions, and
 * places one line of placeables from startIndex to endIndex.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface FlowMeasurePolicy {
    int getCrossAxisSize(Placeable placeable);

    long computeConstraints(int mainAxisMin, int mainAxisMax, boolean isVertical, int crossAxisMin, int crossAxisMax);

    int getMainAxisSize(Placeable placeable);

    void arrange(int size, int[] sizes, int[] positions, androidx.compose.ui.layout.h scope);

    PlacementResult layout(Placeable[] placeables, androidx.compose.ui.layout.h scope, int offset, int[] positions, int mainAxisSize, int crossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex);
}
