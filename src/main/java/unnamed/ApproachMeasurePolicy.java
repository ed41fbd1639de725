/*
 * A single-method contract that turns an approach scope, a measurable and a long argument into a
 * ViewStateProvider.
 */
package unnamed;

import androidx.compose.ui.layout.ApproachIntrinsicsMeasureScope;

public interface ApproachMeasurePolicy {
    ViewStateProvider measureApproach(ApproachIntrinsicsMeasureScope approachIntrinsicsMeasureScope, ConstrainedMeasurable constrainedMeasurable, long j);
}
