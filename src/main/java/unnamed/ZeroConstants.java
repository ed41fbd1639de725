/*
 * Holds one static int constant that is set to 0 during class initialization.
 */
package unnamed;

import libcore.io.Memory;

public abstract class ZeroConstants {
   public static final int zeroValue;

   static {
      zeroValue = 0;
      Class<Memory> memoryClass = Memory.class;
   }
}
