/*
 * A two-argument Kotlin function, also a BaseCallbackMarker, that can be disposed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedCallback extends BaseCallbackMarker, Function2 {
    void dispose();
}
