/*
 * Supplies an Object on demand through get, with no arguments.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
