/*
 * Class initialisation sets defaultCapacity to zero and builds a MutableFloatList with capacity
 * zero.
 */
package unnamed;

import androidx.collection.MutableFloatList;

public abstract class FloatListDefaults {
   public static final int defaultCapacity;

   static {
      defaultCapacity = 0;
      new MutableFloatList(0);
   }
}
