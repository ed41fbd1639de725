/*
 * Marker interface: a LongConverter that adds no members of its own.
 */
package unnamed;

public interface ScopedContract extends LongConverter {}
