/*
 * Restart lambda that renders an ElementUI again with its action callback through ElementRenderer.
 * Kind 0 renders the element's children, and any other kind renders the element itself.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ElementUI;

public final class ElementContent implements Function2 {
   public final int $kind;
   public final ElementUI contentEl;
   public final ValueFunction onAction;
   public final int $changed;

   public ElementContent(ElementUI element, ValueFunction onAction, int changed, int kind) {
      this.$kind = kind;
      this.contentEl = element;
      this.onAction = onAction;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.$kind;
      Composer composer = (Composer) first;
      ((Integer) second).intValue();
      switch (kind) {
         case 0: {
            // Bit 0 is added to the stored flags before updateChangedFlags, as in the other
            // branch, so both renderers get the same adjusted mask.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ElementRenderer.renderChildren(this.contentEl, this.onAction, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ElementRenderer.renderElement(this.contentEl, this.onAction, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
