/*
 * Builds border modifiers and shrinks packed corner radii. The color variant wraps the color in a
 * SolidColor and delegates to the brush variant. The brush variant appends a
 * BorderModifierNodeElement after the given modifier's existing elements through then.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;

public abstract class BorderModifiers {
   public static final Modifier borderWithColor(Modifier modifier, float width, long color, OutlineFactory outlineFactory) {
      return borderWithBrush(modifier, width, new SolidColor(color, null), outlineFactory);
   }

   public static final Modifier borderWithBrush(Modifier modifier, float width, Brush brush, OutlineFactory outlineFactory) {
      return modifier.then(new BorderModifierNodeElement(width, brush, outlineFactory, null));
   }

   // Shrinks both packed radii (x in the high 32 bits, y in the low 32 bits) by amount, not below zero
   public static final long deflateCornerRadius(float amount, long cornerRadius) {
      float x = Math.max(0.0F, Float.intBitsToFloat((int)(cornerRadius >> 32)) - amount);
      float y = Math.max(0.0F, Float.intBitsToFloat((int)(cornerRadius & 4294967295L)) - amount);
      // The low word is masked with 0xFFFFFFFF so that a sign-extended int cannot overwrite the
      // high word. Example: radii x 8 and y 3 deflated by 4 give x 4 and y 0, because 3 - 4 is
      // clamped to zero.
      long deflated = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
      CornerRadius.Companion companion = CornerRadius.Companion;
      return deflated;
   }
}
