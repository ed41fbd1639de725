/*
 * Exposes a shared constant taken from the CompositionLocalMap companion.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface CompositionLocals2 {
    CompositionLocalMap.Companion EmptyLocalMap = CompositionLocalMap.Companion.a_4;
}
