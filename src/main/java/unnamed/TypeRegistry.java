/*
 * Looks up a ViewStateProvider for a class and reports whether one exists.
 */
package unnamed;

public interface TypeRegistry {
   ViewStateProvider getAdapter(Class type);

   boolean hasAdapter(Class type);
}
