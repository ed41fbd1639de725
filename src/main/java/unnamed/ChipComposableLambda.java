/*
 * Restart lambda shared by two composables. The kind field, set by whichever constructor runs,
 * makes invoke replay either a selectable option row with a text payload or a chip with a TypeChip
 * payload. Both constructors store the same call arguments. The payload field is typed Object so
 * it can hold either value, and invoke casts it back according to kind before forwarding the call
 * with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.chip.model.TypeChip;

public final class ChipComposableLambda implements Function2 {
   public final int kind;
   public final String label;
   public final boolean selected;
   public final ValueFunction action;
   public final Modifier modifier;
   public final Object payload;
   public final boolean enabled;
   public final int changed;
   /**
    * Defaults mask, passed unchanged to the replayed composable so that omitted parameters keep
    * their defaults.
    */
   public final int defaultFlags;

   /**
    * Chip variant: sets kind to 1 and stores the TypeChip in payload.
    */
   public ChipComposableLambda(String label, boolean selected, ValueFunction action, Modifier modifier, TypeChip payload, boolean enabled, int changed, int defaultFlags) {
      this.kind = 1;
      this.label = label;
      this.selected = selected;
      this.action = action;
      this.modifier = modifier;
      this.payload = payload;
      this.enabled = enabled;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }


   /**
    * Option row variant: sets kind to 0 and stores in payload the second string, which OptionRow
    * receives after label.
    */
   public ChipComposableLambda(boolean selected, ValueFunction action, Modifier modifier, boolean enabled, String label, String payload, int changed, int defaultFlags) {
      this.kind = 0;
      this.selected = selected;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.label = label;
      this.payload = payload;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }


   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            String text = (String) this.payload;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // OR-ing in 1 before the update sets the low bit, so the replayed row runs even if its
            // inputs look unchanged.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SelectableOptionRow.OptionRow(this.selected, this.action, this.modifier, this.enabled, this.label, text, composer, updatedChanged, this.defaultFlags);
            return Unit.a;
         }
         // Any kind other than 0 lands here, and the only other value either constructor sets is
         // 1, the chip variant.
         default: {
            TypeChip type = (TypeChip) this.payload;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ChipKt.Chip(this.label, this.selected, this.action, this.modifier, type, this.enabled, composer, updatedChanged, this.defaultFlags);
            return Unit.a;
         }
      }
   }
}
