/*
 * Layout contract: measure places the child measurables within the packed constraints. The four
 * intrinsic methods give the minimum or maximum width for a height, or the minimum or maximum
 * height for a width.
 */
package unnamed;

import java.util.List;

public interface LayoutMeasurePolicy2 {
   androidx.compose.ui.layout.MeasureResult measure(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints);

   int minIntrinsicWidth(DensityLayoutScope scope, List measurables, int height);

   int maxIntrinsicWidth(DensityLayoutScope scope, List measurables, int height);

   int minIntrinsicHeight(DensityLayoutScope scope, List measurables, int width);

   int maxIntrinsicHeight(DensityLayoutScope scope, List measurables, int width);
}
