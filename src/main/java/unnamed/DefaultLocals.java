/*
 * Defines one static composition local whose default value comes from InitAction with index 8.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DefaultLocals {
    public static final StaticProvidableCompositionLocal localInstance = new StaticProvidableCompositionLocal(new InitAction(8));
}
