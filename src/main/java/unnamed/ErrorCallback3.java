/*
 * Declares a single-method callback that receives an Exception and returns nothing.
 */
package unnamed;

public interface ErrorCallback3 {
    void onError(Exception exc);
}
