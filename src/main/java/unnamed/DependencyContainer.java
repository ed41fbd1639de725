package unnamed;

import com.google.firebase.components.Qualified;

import java.util.Set;

/**
 * Looks up by class or qualified key, directly, deferred, as a provider or as a set.
 */
public interface DependencyContainer {
    Object get(Class cls);

    Object get(Qualified qualified);

    DeferredComponent getDeferred(Qualified qualified);

    DeferredComponent getDeferred(Class cls);

    Set getSet(Qualified qualified);

    ComponentProvider2 getProvider(Qualified qualified);

    ComponentProvider2 getProvider(Class cls);

    Set setOf(Class cls);
}
