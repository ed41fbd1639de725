/*
 * Looks up component info by Class and reports whether a class is registered.
 */
package unnamed;

public interface ClassRegistry {
    ClassInfo getComponent(Class cls);

    boolean isRegistered(Class cls);
}
