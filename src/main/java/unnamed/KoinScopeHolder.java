package unnamed;

import org.koin.core.scope.Scope;

public interface KoinScopeHolder extends KoinAware {

    /**
     * Koin scope this holder resolves its dependencies from.
     */
    Scope getScope();
}
