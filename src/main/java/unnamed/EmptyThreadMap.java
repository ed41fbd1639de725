/*
 * Shared ThreadMap built with size 0 and empty key and value arrays.
 */
package unnamed;

import androidx.compose.runtime.internal.ThreadMap;

public abstract class EmptyThreadMap {
    public static final ThreadMap EMPTY_THREAD_MAP = new ThreadMap(0, new long[0], new Object[0]);
}
