/*
 * Contract for a holder exposing an id, its value and that value's type, plus a release hook.
 */
package unnamed;

public interface ValueHolder2 {

   int getId();

   Object get();

   Class getType();

   void release();
}
