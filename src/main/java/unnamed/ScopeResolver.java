package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stands in for the helper that the Koin definitions written in Java call to fetch a dependency:
 * it asks the scope for the type, as Koin's inlined get() does, with the definition's qualifier
 * and parameters when given. The definition's own ParametersHolder is passed along by the callers
 * but Koin's get() does not read it.
 */
public final class ScopeResolver {

    private ScopeResolver() {
    }

    public static Object resolve(Scope scope, ParametersHolder holder, Class<?> clazz, Qualifier qualifier,
                                 Function0<? extends ParametersHolder> parameters) {
        return scope.get(JvmClassMappingKt.getKotlinClass(clazz), qualifier, parameters);
    }

    public static Object get(Scope scope, ParametersHolder holder, Class<?> clazz, Qualifier qualifier,
                             Function0<? extends ParametersHolder> parameters) {
        return resolve(scope, holder, clazz, qualifier, parameters);
    }
}
