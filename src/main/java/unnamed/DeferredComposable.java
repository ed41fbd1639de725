/*
 * Captures the arguments of one of two composable calls so Compose can run it again as a restart
 * lambda that takes a Composer and a change mask. Kind 0 renders a list item again with three
 * texts and two colours. Any other kind renders ScreenContent again with a status and four content
 * slots. The five Object fields are cast per kind, so their runtime types must match the kind
 * chosen at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;

public final class DeferredComposable implements Function2 {
   public final int $kind;
   public final Object first;
   /**
    * The modifier is the second argument in both target calls, so it is kept in its own typed
    * field.
    */
   public final Modifier modifier;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int $changed;
   /**
    * Bit mask telling the callee which trailing parameters take their default values; it is passed
    * through unchanged.
    */
   public final int defaults;

   public DeferredComposable(Object first, Modifier modifier, Object second, Object third, Object fourth, Object fifth,
         int changed, int defaults, int kind) {
      this.$kind = kind;
      this.first = first;
      this.modifier = modifier;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.$changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.$kind;
      int changed = this.$changed;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            String firstText = (String) first;
            String secondText = (String) second;
            String thirdText = (String) third;
            Color firstColor = (Color) fourth;
            Color secondColor = (Color) fifth;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Bit 0 is set before updateChangedFlags adjusts the mask, so a stored 6 reaches the
            // callee as the adjusted form of 7.
            int mixedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ListItemContentKt.ListItemContent(firstText, this.modifier, secondText, thirdText, firstColor, secondColor,
                  composer, mixedChanged, this.defaults);
            return Unit.INSTANCE;
         }
         default: {
            ScreenContentStatus status = (ScreenContentStatus) first;
            Function2 firstContent = (Function2) second;
            Function3 contentBlock = (Function3) third;
            Function2 secondContent = (Function2) fourth;
            Function2 thirdContent = (Function2) fifth;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int mixedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ScreenContentKt.ScreenContent(status, this.modifier, firstContent, contentBlock, secondContent,
                  thirdContent, composer, mixedChanged, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
