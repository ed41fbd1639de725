/*
 * Composable two-argument function that holds a color value, a Function0 and an enabled flag. On
 * invoke, it passes them with the Composer to one of two Material library calls chosen by
 * caseIndex, and it always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Just a composable lambda 
 */
public final class MaterialComposableLambda implements Function2 {

   public final long value;
   public final Function0 content;
   public final boolean enabled;
   public final int caseIndex;

   /**
    * The changed parameter is not stored, so the flags handed to the library are always the mix of
    * 1.
    */
   public MaterialComposableLambda(long color, Function0 content, boolean enabled, int changed, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.value = color;
      this.content = content;
      this.enabled = enabled;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Only 0 picks the first library call; every other caseIndex uses the second.
      switch (caseIndex) {
         case 0: {
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(1);
            androidx.compose.material.i.c(value, content, enabled, composer, modifiedIndex);

            return Unit.INSTANCE;
         }

         default: {
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(1);
            androidx.compose.material.x.a(value, content, enabled, composer, modifiedIndex);

            return Unit.INSTANCE;
         }
      }
   }
}
