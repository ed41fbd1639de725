/*
 * Dispatches a four-argument function by variant.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;

public final class QuadFunctions implements QuadFunction {
   public final int variant;

   public QuadFunctions(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
      switch (this.variant) {
         // Requires obj3 to be an Integer, and its value is dropped. The three strings go to
         // BundleFactory.putStrings.
         case 0:
            String first = (String) obj;
            String second = (String) obj2;
            ((Integer) obj3).intValue();
            BundleFactory.putStrings(first, second, (String) obj4);
            return Unit.INSTANCE;
         // Every variant other than 0 builds a PlatformSelectionBehaviorsImpl from the four
         // arguments, cast in order.
         default:
            return new PlatformSelectionBehaviorsImpl((ChainableOperator) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
      }
   }
}
