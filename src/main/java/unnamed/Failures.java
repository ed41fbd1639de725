/*
 * Static helpers that never return: each throws IllegalArgumentException or IllegalStateException,
 * with the given message where there is one.
 */
package unnamed;

public abstract class Failures {
   public static final void fail() {
      throw new IllegalArgumentException();
   }

   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * The Void return type lets callers use the call as an expression; no value is ever produced.
    */
   public static final Void failIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
