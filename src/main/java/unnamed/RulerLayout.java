/*
 * Contract exposing four rulers for the top, bottom, start and end edges of a rectangle, plus two
 * constants: rulersEnabled, which is always true, and DEFAULT_INDEX, which is always 0.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.VerticalRuler;

public interface RulerLayout {

   HorizontalRuler getHorizontalRulerTop();

   HorizontalRuler getHorizontalRulerBottom();

   VerticalRuler getVerticalRulerStart();

   VerticalRuler getVerticalRulerEnd();

   boolean rulersEnabled = initRulersEnabled();

   /**
    * Reading the RectRulers companion value loads that class; the method then returns true
    * regardless.
    */
   static boolean initRulersEnabled() {
      int companionValue = RectRulers.Companion.a;
      return true;
   }

   int DEFAULT_INDEX = defaultIndex();

   static int defaultIndex() {
      return 0;
   }
}
