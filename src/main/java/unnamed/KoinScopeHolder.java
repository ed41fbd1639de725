/*
 * Extends KoinHolder with a getter that returns a Koin Scope.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface KoinScopeHolder extends KoinHolder {

    Scope getScope();
}
