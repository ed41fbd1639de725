/*
 * Creates magnifier modifiers and writes sizes into a shared size state, with the job chosen by
 * the mode number. Modes 0 and 2 wrap a center supplier in an ActionAdapter and call
 * MagnifierHelper.createMagnifier, handing it a new instance of this class in mode 1 or 3 with the
 * same density and state as the size callback. Modes 1 and 3 take a DpSize, pass its two parts
 * through density.K0, and store the two results as one packed IntSize.
 */
package unnamed;

import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

public final class DensitySizeLambda implements ValueFunction {
   public final int mode;
   public final androidx.compose.ui.unit.b density;
   public final MutableSizeState sizeState;

   public DensitySizeLambda(androidx.compose.ui.unit.b density, MutableSizeState sizeState, int mode) {
      this.mode = mode;
      this.density = density;
      this.sizeState = sizeState;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      MutableSizeState sizeState = this.sizeState;
      androidx.compose.ui.unit.b density = this.density;
      switch (mode) {
         case 0:
            {
               ValueSupplier center = (ValueSupplier)value;
               Modifier.Companion modifier = Modifier.Companion;
               // Mode 0 pairs adapter tag 13 with callback mode 1, while mode 2 uses 15 and 3. The
               // two callback modes do identical work.
               ActionAdapter sourceCenter = new ActionAdapter(center, 13);
               DensitySizeLambda onSizeChanged = new DensitySizeLambda(density, sizeState, 1);
               return MagnifierHelper.createMagnifier(modifier, sourceCenter, onSizeChanged, PlatformMagnifierFactory.Companion.a());
            }
         case 1:
            {
               DpSize size = (DpSize)value;
               // Example: if K0 gives 200 for the DpSize.c part and 80 for the DpSize.b part, the
               // stored long is (200 << 32) | 80. The low mask stops a negative int, sign-extended
               // when widened to long, from overwriting the high half.
               int widthPx = density.K0(DpSize.c(size.a));
               // Width goes to the high and height to the low 32 bits
               sizeState.setValue(IntSize.a(density.K0(DpSize.b(size.a)) & 4294967295L | (long)widthPx << 32));
               return Unit.INSTANCE;
            }
         case 2:
            {
               ValueSupplier center = (ValueSupplier)value;
               Modifier.Companion modifier = Modifier.Companion;
               ActionAdapter sourceCenter = new ActionAdapter(center, 15);
               DensitySizeLambda onSizeChanged = new DensitySizeLambda(density, sizeState, 3);
               return MagnifierHelper.createMagnifier(modifier, sourceCenter, onSizeChanged, PlatformMagnifierFactory.Companion.a());
            }
         default:
            {
               DpSize size = (DpSize)value;
               int widthPx = density.K0(DpSize.c(size.a));
               // Same packing as mode 1, so the mode 2 magnifier gets its own callback instance
               // with equal behavior.
               sizeState.setValue(IntSize.a(density.K0(DpSize.b(size.a)) & 4294967295L | (long)widthPx << 32));
               return Unit.INSTANCE;
            }
      }
   }
}
