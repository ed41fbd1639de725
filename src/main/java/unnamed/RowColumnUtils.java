/*
 * Reads row or column layout data from a measurable's layout ID, plus a weight accessor that
 * treats missing data as 0.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;

public abstract class RowColumnUtils {
    public static final RowColumnParentData findRowColumnParentData(IntrinsicMeasurable intrinsicMeasurable) {
        Object layoutId = intrinsicMeasurable.getLayoutId();
        // Any other layout ID, including null, gives null rather than a failed cast.
        if (layoutId instanceof RowColumnParentData) {
            return (RowColumnParentData) layoutId;
        }
        return null;
    }

    public static final float getWeight(RowColumnParentData rowColumnParentData) {
        if (rowColumnParentData != null) {
            return rowColumnParentData.a;
        }
        return 0.0f;
    }
}
