/*
 * Holds two composition locals, created at class load with a structural equality policy. Their
 * defaults come from DefaultValueProvider2 instances 25 and 26.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class ThemeLocals {
    /**
     * Under structural equality, providing a value equal to the current one does not invalidate
     * readers.
     */
    public static final DynamicProvidableCompositionLocal defaultContentColor =
            (DynamicProvidableCompositionLocal) androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider2(25));
    public static final DynamicProvidableCompositionLocal defaultTextStyle =
            (DynamicProvidableCompositionLocal) androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider2(26));
}
