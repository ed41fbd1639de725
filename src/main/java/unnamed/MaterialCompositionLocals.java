/*
 * Creates two composition locals once, when the class loads. One is static and one is dynamic, and
 * both are kept in public constants so providers and readers share the same instances.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class MaterialCompositionLocals {

    public static final StaticProvidableCompositionLocal staticLocal;

    public static final DynamicProvidableCompositionLocal dynamicLocal;

    static {
        androidx.compose.material.z defaultFactory = new androidx.compose.material.z();
        staticLocal = new StaticProvidableCompositionLocal<>(defaultFactory);
        dynamicLocal = androidx.compose.runtime.c.d(new DeferredUnitAction(27));
    }
}
