/*
 * Compose restart lambda that calls ActionTileComposables.ActionTile again with the captured
 * content, modifier, spacing and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifiedContentComposable implements Function2 {
   public final Function0 content;
   public final Modifier modifier;
   public final float spacing;
   public final int changed;
   public final int defaults;

   public ModifiedContentComposable(Function0 content, Modifier modifier, float spacing, int changed, int defaults) {
      this.content = content;
      this.modifier = modifier;
      this.spacing = spacing;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // OR with 1 sets the lowest bit of the saved changed flags before updateChangedFlags. For
      // example, changed 6 becomes 7. The defaults mask is passed on unchanged.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ActionTileComposables.ActionTile(this.content, this.modifier, this.spacing, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
