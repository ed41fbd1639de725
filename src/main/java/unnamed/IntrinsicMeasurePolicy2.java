/*
 * Layout contract with four intrinsic size queries, each taking a placeable scope, a measurable
 * and the size on the other axis, and returning an int. It also has a measure step that takes a
 * measurable and a long and returns a ViewStateProvider.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public interface IntrinsicMeasurePolicy2 extends StyledModifier {
    int minIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, o41 intrinsicMeasurable, int i);

    int maxIntrinsicWidth(LookaheadCapablePlaceable lookaheadCapablePlaceable, o41 intrinsicMeasurable, int i);

    int minIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, o41 intrinsicMeasurable, int i);

    int maxIntrinsicHeight(LookaheadCapablePlaceable lookaheadCapablePlaceable, o41 intrinsicMeasurable, int i);

    ViewStateProvider measure(androidx.compose.ui.layout.h hVar, ConstrainedMeasurable constrainedMeasurable, long j);
}
