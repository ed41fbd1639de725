package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class MutableIntMapHolder {
   /**
    * This one instance is shared and mutable, so a write to it is seen by every user.
    */
   public static final MutableObjectIntMap emptyIntMap = new MutableObjectIntMap<>(0);

   /**
    * Each call returns a new map.
    */
   public static final MutableObjectIntMap newIntMap() {
      return new MutableObjectIntMap<>(0, 1, null);
   }
}
