/*
 * Declares a Compose layout's measuring: measure takes the scope, a list and packed constraints
 * and returns a ViewStateProvider, and four intrinsic-size queries each take a DensityLayoutScope,
 * a list and an int.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public interface LayoutMeasurePolicy {
    ViewStateProvider measure(MeasureScope scope, List list, long constraints);

    int maxIntrinsicHeight(DensityLayoutScope densityLayoutScope, List list, int i);

    int maxIntrinsicWidth(DensityLayoutScope densityLayoutScope, List list, int i);

    int minIntrinsicHeight(DensityLayoutScope densityLayoutScope, List list, int i);

    int minIntrinsicWidth(DensityLayoutScope densityLayoutScope, List list, int i);
}
