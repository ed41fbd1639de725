/*
 * Class initialisation sets defaultCapacity to zero and builds a MutableLongIntMap with capacity
 * zero.
 */
package unnamed;

import androidx.collection.MutableLongIntMap;

public abstract class LongIntMapDefaults {
   public static final int defaultCapacity;

   static {
      defaultCapacity = 0;
      new MutableLongIntMap(0);
   }
}
