/*
 * Compose restart lambda that calls StarRatingComposables.StarRow again with the captured rating
 * and modifier when the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FloatModifiedComposable implements Function2 {
   public final float rating;
   public final Modifier modifier;

   public FloatModifiedComposable(float rating, Modifier modifier, int changed) {
      this.rating = rating;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The flags always come from the constant 1. The second argument is only checked by its cast
      // to Integer, which throws ClassCastException for any other type.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      StarRatingComposables.StarRow(this.rating, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
