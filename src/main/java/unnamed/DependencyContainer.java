/*
 * Component lookup contract keyed by Class or Qualified. It returns an instance, a Deferred, a
 * Provider or a Set; getSet takes a Qualified key, while setOf takes a Class.
 */
package unnamed;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyContainer {
    Object get(Class cls);

    Object get(Qualified qualified);

    Deferred getDeferred(Qualified qualified);

    Deferred getDeferred(Class cls);

    Set getSet(Qualified qualified);

    Provider getProvider(Qualified qualified);

    Provider getProvider(Class cls);

    Set setOf(Class cls);
}
