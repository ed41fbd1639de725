/*
 * Pairs a readiness check with a string-keyed lookup that returns a ProviderValue.
 */
package unnamed;

public interface LookupProvider {
    boolean isReady();

    ProviderValue lookup(String str);
}
