/*
 * Holds one static composition local whose default value comes from a DefaultValueProvider2
 * created once in the static initializer.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ComposeLocals {
    public static final StaticProvidableCompositionLocal LocalCompositionScope;

    static {
        DefaultValueProvider2 provider = new DefaultValueProvider2(15);
        LocalCompositionScope = new StaticProvidableCompositionLocal<>(provider);
    }
}
