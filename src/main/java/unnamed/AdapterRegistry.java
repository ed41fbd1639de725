/*
 * Looks up whether an adapter exists for a class, and fetches it.
 */
package unnamed;

public interface AdapterRegistry {

  boolean hasAdapter(Class cls);

  Adapter getAdapter(Class clazz);
}
