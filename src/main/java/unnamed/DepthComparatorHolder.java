/*
 * Holds one shared DepthComparator instance, created at class load, for callers to reuse.
 */
package unnamed;

import androidx.compose.ui.node.DepthSortedSetKt$DepthComparator$1;

public abstract class DepthComparatorHolder {
    public static final DepthSortedSetKt$DepthComparator$1 depthComparator = new DepthSortedSetKt$DepthComparator$1();
}
