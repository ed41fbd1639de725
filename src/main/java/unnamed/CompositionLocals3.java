/*
 * Holds one static composition local whose default comes from InitAction kind 10.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionLocals3 {
    public static final StaticProvidableCompositionLocal localDefault;

    static {
        InitAction init = new InitAction(10);
        localDefault = new StaticProvidableCompositionLocal<>(init);
    }
}
