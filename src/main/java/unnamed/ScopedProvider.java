/*
 * Linked entry that can also return its cache value reference.
 */
package unnamed;

public interface ScopedProvider extends LinkedEntry {
    public abstract CacheValueReference2 getProvider();
}
