/*
 * Callback contract with three no-argument notifications: start, stop and cancel of an action.
 */
package unnamed;

public interface ActionCallbacks2 {

   void onStart();

   void onStop();

   void onCancel();
}
