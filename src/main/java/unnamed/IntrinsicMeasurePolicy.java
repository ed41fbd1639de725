/*
 * Reports minimum and maximum intrinsic width for a given height and density argument.
 */
package unnamed;

public interface IntrinsicMeasurePolicy {
    int maxIntrinsicWidth(androidx.compose.ui.unit.b density, int height);

    int minIntrinsicWidth(androidx.compose.ui.unit.b density, int height);
}
