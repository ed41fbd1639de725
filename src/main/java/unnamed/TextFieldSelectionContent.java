/*
 * Compose restart lambda over a text field selection state. Variant 0 calls h.f and any other
 * variant calls h.e, each with the captured state. The flags for both come from the constant 1,
 * not from the constructor's changed argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldSelectionContent implements Function2 {
   public final int variant;
   public final TextFieldSelectionState state;

   public TextFieldSelectionContent(TextFieldSelectionState state, int changed, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      switch (variant) {
         case 0: {
            // The second argument is only checked by its cast to Integer. A non-Integer value
            // throws ClassCastException before the composable is called.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.foundation.text.h.f(state, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.foundation.text.h.e(state, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
