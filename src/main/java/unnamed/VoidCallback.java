/*
 * A callback with no arguments and no result.
 */
package unnamed;

public interface VoidCallback {
   void call();
}
