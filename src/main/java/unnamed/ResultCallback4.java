/*
 * Single-method callback receiving one untyped result object.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(Object result);
}
