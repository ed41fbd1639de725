/*
 * Applies a power curve to one value, with negative inputs clamped to zero first. Mode 0 raises
 * the value to 1/gamma and any other mode raises it to gamma; with gamma 2 and input 0.25, mode 0
 * gives 0.5 and the others give 0.0625.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class GammaTransferFunction implements DoubleTransform {
   public final double gamma;
   public final int mode;

   public GammaTransferFunction(int mode, double gamma) {
      this.mode = mode;
      this.gamma = gamma;
   }

   @Override
   public final double applyDouble(double x) {
      int mode = this.mode;
      double gamma = this.gamma;
      Rgb.Companion companion = Rgb.Companion;
      switch (mode) {
         case 0:
            return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / gamma);
         default:
            return Math.pow(x < 0.0 ? 0.0 : x, gamma);
      }
   }
}
