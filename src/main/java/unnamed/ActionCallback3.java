/*
 * Callback type with a single no-argument, no-result method, perform.
 */
package unnamed;

public interface ActionCallback3 {

   void perform();
}
