/*
 * Exposes a zero DEFAULT_FLAGS constant, and its static initializer also loads SharedDefaults.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      DefaultEntry initTrigger = SharedDefaults.DEFAULT;
   }
}
