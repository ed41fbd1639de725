/*
 * Holds one PersistentCompositionLocalHashMap created once at class load by
 * androidx.compose.runtime.internal.a.a() and shared by every reader.
 */
package unnamed;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public abstract class CompositionLocalDefaults {
    public static final PersistentCompositionLocalHashMap EmptyLocals = androidx.compose.runtime.internal.a.a();
}
