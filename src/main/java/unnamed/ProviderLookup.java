/*
 * Looks up an object by name within a given java.security Provider and returns it untyped.
 */
package unnamed;

import java.security.Provider;

public interface ProviderLookup {
   Object findInstance(String name, Provider provider);
}
