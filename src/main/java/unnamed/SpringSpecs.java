/*
 * Holds one shared SpringSpec, built once at class initialisation by
 * androidx.compose.animation.core.b.c from 400.0F, AnimationDefaults.DefaultRect and 1.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.geometry.Rect;

public abstract class SpringSpecs {
   public static final SpringSpec defaultSpring;

   static {
      Rect.Companion companion = Rect.Companion;
      defaultSpring = androidx.compose.animation.core.b.c(400.0F, AnimationDefaults.DefaultRect, 1);
   }
}
