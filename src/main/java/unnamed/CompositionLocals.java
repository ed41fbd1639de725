/*
 * Holds one static composition local, created at class load with a DefaultComposableLambda built
 * from 24.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final StaticProvidableCompositionLocal local;

    static {
        DefaultComposableLambda defaultComposableLambda = new DefaultComposableLambda(24);
        local = new StaticProvidableCompositionLocal(defaultComposableLambda);
    }
}
