/*
 * Helpers that read a composition local from a scope and build a fresh map of provided values on
 * top of two scopes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public abstract class CompositionLocalUtils {
    public static final Object readCompositionLocal(CompositionScope compositionScope, CompositionLocal compositionLocal) {
        compositionLocal.getClass();
        // A local missing from the scope falls back to compositionLocal.a(). Whichever value
        // results is cast to ProvidedLocalValue and resolved against the same scope.
        Object obj = compositionScope.get(compositionLocal);
        if (obj == null) {
            obj = compositionLocal.a();
        }
        return ((ProvidedLocalValue) obj).provide(compositionScope);
    }

    public static final PersistentCompositionLocalHashMap mergeProvidedValues(ProvidedValue[] providedValueArr, CompositionScope compositionScope, CompositionScope compositionScope2) {
        PersistentCompositionLocalHashMap map = androidx.compose.runtime.internal.a.a();
        map.getClass();
        PersistentCompositionLocalHashMap.Builder builder = new PersistentCompositionLocalHashMap.Builder(map);
        for (ProvidedValue providedValue : providedValueArr) {
            CompositionLocal compositionLocal = providedValue.a;
            compositionLocal.getClass();
            ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) compositionLocal;
            // An entry is written when the value's h flag is set or the first scope lacks the
            // local. The new value is computed with the second scope's current entry for that
            // local, which may be null.
            if (providedValue.h || !compositionScope.containsKey(providableCompositionLocal)) {
                builder.put(providableCompositionLocal, providableCompositionLocal.b(providedValue, (ProvidedLocalValue) compositionScope2.get(providableCompositionLocal)));
            }
        }
        return builder.build();
    }
}
