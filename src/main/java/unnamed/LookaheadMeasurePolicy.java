/*
 * Defines the measuring contract for a layout node modifier. It has four intrinsic size queries,
 * each taking a placeable, a measurable and an int. It also has a measure call that takes a layout
 * scope, a constrained measurable and a long and returns a ViewStateProvider.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public interface LookaheadMeasurePolicy extends LayoutNodeModifier {
    int maxIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurableNode intrinsicMeasurable, int i);

    int maxIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurableNode intrinsicMeasurable, int i);

    int minIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurableNode intrinsicMeasurable, int i);

    int minIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, IntrinsicMeasurableNode intrinsicMeasurable, int i);

    ViewStateProvider measure(androidx.compose.ui.layout.h hVar, ConstrainedMeasurable constrainedMeasurable, long j);
}
