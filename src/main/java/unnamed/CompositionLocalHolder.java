/*
 * Holds a composition local compared by structural equality, whose default value comes from
 * DefaultComposableLambda kind 26 when no provider sets one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class CompositionLocalHolder {
    public static final DynamicProvidableCompositionLocal local = (DynamicProvidableCompositionLocal) CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultComposableLambda(26));
}
