/*
 * Exposes a shared identity object as SERVICE_KEY and builds a composition service key once at
 * class load.
 */
package unnamed;

import androidx.compose.runtime.CompositionKt$ObservableCompositionServiceKey$1;

public abstract class CompositionServiceKeys {
    public static final Object SERVICE_KEY = new Object();

    static {
        new CompositionKt$ObservableCompositionServiceKey$1();
    }
}
