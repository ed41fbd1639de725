/*
 * Single-method callback that receives one untyped result value.
 */
package unnamed;

public interface ResultCallback7 {

   void onResult(Object var1);
}
