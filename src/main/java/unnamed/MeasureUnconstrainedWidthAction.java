/*
 * Adapts a composable call that takes a Composer and an Integer of changed flags. It forwards
 * content, block and width to MeasureUnconstrainedViewWidthKt.c for action 0, or to
 * MeasureUnconstrainedViewWidthKt.d for any other code, and returns whatever that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.vk.id.onetap.compose.util.MeasureUnconstrainedViewWidthKt;

import kotlin.jvm.functions.Function3;

public final class MeasureUnconstrainedWidthAction implements Function2 {
   public final Function2 content;
   public final Function3 block;
   public final int action;
   public final int width;

   public MeasureUnconstrainedWidthAction(Function2 content, Function3 block, int width, int action) {
      this.action = action;
      this.content = content;
      this.block = block;
      this.width = width;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int action = this.action;
      int width = this.width;
      Function3 block = this.block;
      Function2 content = this.content;
      Composer composer = (Composer)composerObject;
      // The changed argument is unboxed here, so a null throws NullPointerException and a
      // non-Integer throws ClassCastException before either call runs.
      int changed = (Integer)changedObject;
      switch (action) {
         case 0:
            return MeasureUnconstrainedViewWidthKt.c(content, block, width, composer, changed);
         default:
            return MeasureUnconstrainedViewWidthKt.d(content, block, width, composer, changed);
      }
   }
}
