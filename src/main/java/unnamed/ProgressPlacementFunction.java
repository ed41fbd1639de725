/*
 * Layout lambda that measures one child and lays it out at the child's own size, placing it
 * through PlaceableFractionPlacer with a fraction taken from a progress value. Variant 0 uses how
 * far the progress is above 1, and any other variant how far it is below 1. The fraction is
 * limited to the range 0 to 1 and is passed with the variant tag to the placer.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class ProgressPlacementFunction implements Function3 {
   public final int variant;
   public final ValueProvider4 progress;

   public ProgressPlacementFunction(ValueProvider4 progress, int variant) {
      this.variant = variant;
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int variant = this.variant;
      // The 0 start value stands in for any negative shift. A NaN shift passes both checks
      // unchanged, because every comparison with NaN is false.
      float fraction = 0.0F;
      float max = 1.0F;
      ValueProvider4 progress = this.progress;
      MeasureScope scope = (MeasureScope) o;
      ConstrainedMeasurable measurable = (ConstrainedMeasurable) o1;
      Constraints constraints = (Constraints) o2;
      switch (variant) {
         case 0: {
            // For example, progress 1.4 gives 0.4, progress 0.7 gives -0.3 which is kept at 0, and
            // progress 2.5 gives 1.5 which is limited to 1.
            float shifted = ((Number) progress.getValue()).floatValue() - 1.0F;
            if (!(shifted < 0.0F)) {
               fraction = shifted;
            }
            // Limit the fraction to at most 1
            float clamped = !(fraction > 1.0F) ? fraction : max;
            // The child is measured with the incoming constraints unchanged, so the layout is
            // exactly the child's size.
            Placeable placeable = measurable.measure(constraints.value);
            return ComposeUtils2.layoutWithEmptyMap(scope, placeable.getWidth(), placeable.getHeight(), new PlaceableFractionPlacer(placeable, clamped, 0));
         }
         default: {
            // For example, progress 0.25 gives 0.75, and progress 1.2 gives -0.2 which is kept at
            // 0.
            float shifted = 1.0F - ((Number) progress.getValue()).floatValue();
            if (!(shifted < 0.0F)) {
               fraction = shifted;
            }
            float clamped = !(fraction > 1.0F) ? fraction : max;
            Placeable placeable = measurable.measure(constraints.value);
            return ComposeUtils2.layoutWithEmptyMap(scope, placeable.getWidth(), placeable.getHeight(), new PlaceableFractionPlacer(placeable, clamped, 1));
         }
      }
   }
}
