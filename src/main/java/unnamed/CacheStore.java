/*
 * Cache contract: load taking a Continuation, a loaded check, and save for a result.
 */
package unnamed;

public interface CacheStore {
    Object load(Continuation continuation);

    boolean isLoaded();

    void save(Object result);
}
