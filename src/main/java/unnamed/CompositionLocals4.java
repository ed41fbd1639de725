/*
 * Holds one dynamic composition local, built by passing ScreenActionThunk(1) to the runtime's
 * factory.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class CompositionLocals4 {
    public static final DynamicProvidableCompositionLocal LocalConfig = androidx.compose.runtime.c.d(new ScreenActionThunk(1));
}
