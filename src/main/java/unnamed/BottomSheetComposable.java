/*
 * Captures every argument of a bottom sheet composable call so that the Compose runtime can replay
 * that call as a restart lambda. When invoked with a Composer and a change mask, it forwards all
 * stored values to the material library's sheet function, together with that Composer and freshly
 * updated changed flags, and then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BottomSheetComposable implements Function2 {
   public final BottomSheetState sheetState;
   public final boolean gesturesEnabled;
   public final OutlineFactory shape;
   public final float peekHeight;
   public final long backgroundColor;
   public final long contentColor;
   public final float elevation;
   public final Modifier modifier;
   public final Function3 content;

   /**
    * The trailing changed argument is not stored; invoke computes its own flags instead.
    */
   public BottomSheetComposable(BottomSheetState sheetState, boolean gesturesEnabled, OutlineFactory shape, float peekHeight, long backgroundColor, long contentColor, float elevation, Modifier modifier, Function3 content, int changed) {
      this.sheetState = sheetState;
      this.gesturesEnabled = gesturesEnabled;
      this.shape = shape;
      this.peekHeight = peekHeight;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).getClass();
      // Setting the low bit asks the runtime to run the replayed call even if its inputs look
      // unchanged.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
      androidx.compose.material.o.a(this.sheetState, this.gesturesEnabled, this.shape, this.peekHeight, this.backgroundColor, this.contentColor, this.elevation, this.modifier, this.content, composer, updatedChanged);
      return Unit.a;
   }
}
