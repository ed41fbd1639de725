/*
 * Subtype of ResultListener4 that adds no members of its own.
 */
package unnamed;

public interface ExtendedListener2 extends ResultListener4 {}
