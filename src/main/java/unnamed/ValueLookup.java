/*
 * Looks up a Backend by its hostname string.
 */
package unnamed;

public interface ValueLookup {
    Backend get(String hostname);
}
