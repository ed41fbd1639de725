/*
 * Lays out a related-products grid as a restartable Compose function written out in expanded form.
 * It folds per-parameter change checks into one dirty bit set, fills in defaults for the grid
 * state, the column count and an omitted footer, and then either skips or rebuilds a remembered
 * LazyGridComposable. That composable goes to SubcomposeLayout together with a remembered Dp
 * state. After the group ends, a LazyGridContent is registered so the scope can run again with the
 * resolved values.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import ru.zentevia.core.compose_design_system.components.relatedProducts.ComposableSingletons$ZenteviaRelatedProductsKt;

public abstract class RelatedProductsGridKt {
    /**
     * changed holds one 3-bit slot per parameter starting at bit 1: productList at 6,
     * onFavoriteClick at 48, up to footerContent at 100663296. Bit 256 of defaults marks
     * footerContent as omitted.
     */
    public static final void RelatedProductsGrid(ImmutableList productList, Function2 onFavoriteClick, ValueFunction onAddToCartClick, ValueFunction onProductClick, Modifier modifier, LazyGridState lazyGridState, int columns, Function2 headerContent, Function2 footerContent, Composer composer, int changed, int defaults) {
        // The four required arguments are null-checked before the restart group opens, so a null
        // throws before any composer state changes.
        productList.getClass();
        onFavoriteClick.getClass();
        onAddToCartClick.getClass();
        onProductClick.getClass();
        composer.startRestartGroup(1465453333);
        int dirty;
        // An empty slot is compared through the composer, giving 4 when changed and 2 when the
        // same; a nonzero slot from the caller is kept as it came.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(productList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onFavoriteClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAddToCartClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onProductClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // When the lazyGridState slot is empty it is marked 65536, the same pattern, and the
        // columns slot always gets both of its bits (1572864); neither value is compared through
        // the composer here.
        int dirtyAll = ((196608 & changed) == 0 ? dirty | 65536 : dirty) | 1572864;
        if ((changed & 12582912) == 0) {
            dirtyAll |= composer.changedInstance(headerContent) ? 8388608 : 4194304;
        }
        int defaultFooterFlag = defaults & 256;
        Function2 resolvedFooterContent;
        if (defaultFooterFlag != 0) {
            // Both footer bits give 100663296, so the later footer test against 67108864 is false
            // and an omitted footer never counts as changed.
            dirtyAll |= 100663296;
            resolvedFooterContent = footerContent;
        } else {
            resolvedFooterContent = footerContent;
            if ((changed & 100663296) == 0) {
                dirtyAll |= composer.changedInstance(footerContent) ? 67108864 : 33554432;
            }
        }
        LazyGridState resolvedState;
        // Mask 38347923 keeps bit 0 plus the low bit of all nine slots; execution is required
        // unless every slot has that bit and bit 0 is clear. For example, nine "same" slots sum to
        // exactly 38347922, while a product list marked 4 fails the test.
        if (composer.shouldExecute((38347923 & dirtyAll) != 38347922, dirtyAll & 1)) {
            composer.startDefaults();
            int flags;
            LazyGridState gridState;
            // On a restart with bit 0 set and valid defaults, the earlier defaults stand and the
            // passed lazyGridState is used as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -458753 clears the lazyGridState slot (7 << 16), because its value may now come
                // from a default rather than from the caller.
                flags = dirtyAll & -458753;
                gridState = lazyGridState;
            } else {
                // Otherwise the grid state becomes a remembered one starting at item 0, offset 0,
                // and columns becomes 2, in place of the arguments.
                gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                flags = dirtyAll & -458753;
                // An omitted footerContent is replaced by the shared default content.
                if (defaultFooterFlag != 0) {
                    ComposableSingletons$ZenteviaRelatedProductsKt.INSTANCE.getClass();
                    resolvedFooterContent = ComposableSingletons$ZenteviaRelatedProductsKt.composableLambda;
                }
                columns = 2;
            }
            composer.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The Dp state starts at 0 and is created only while the slot still holds the Empty
            // marker, so it survives later passes as the same MutableState.
            Object sizeState = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (sizeState == empty) {
                sizeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ComposeJavaCalls.boxedDp(0.0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeState);
            }
            MutableState mutableSizeState = (MutableState) sizeState;
            // Each masked test picks one parameter's "different" pattern (4, 32, 256, 2048, 16384,
            // 1048576, 8388608, 67108864), and the grid state is compared directly; any hit forces
            // a rebuild.
            boolean invalid = (flags & 234881024) == 67108864 | ((flags & 3670016) == 1048576 | (57344 & flags) == 16384
                    | composer.changed(gridState) | (29360128 & flags) == 8388608 | (flags & 14) == 4 | (flags & 112) == 32
                    | (flags & 896) == 256 | (flags & 7168) == 2048);
            Object content = composer.rememberedValue();
            // The remembered content is reused only when nothing is invalid and a value exists; on
            // first composition the Empty marker forces it to be built.
            if (!invalid && content != empty) {
                resolvedState = gridState;
            } else {
                resolvedState = gridState;
                LazyGridComposable gridContent = new LazyGridComposable(columns, modifier, gridState, headerContent, productList, onFavoriteClick, onAddToCartClick, onProductClick, resolvedFooterContent, mutableSizeState);
                composer.updateRememberedValue(gridContent);
                content = gridContent;
            }
            // The remembered object is passed as SubcomposeLayout's measure policy, with its
            // modifier left at the default.
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(null, (Function2) content, composer, 0, 1);
        } else {
            // When skipping, the caller's lazyGridState and footerContent go to the restart lambda
            // unchanged.
            composer.skipToGroupEnd();
            resolvedState = lazyGridState;
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // restart lambda is registered.
        if (recomposeScope != null) {
            // The restart lambda gets the caller's original changed and defaults, but the resolved
            // grid state and footer content.
            recomposeScope.updateScope(new LazyGridContent(productList, onFavoriteClick, onAddToCartClick, onProductClick, modifier, resolvedState, columns, headerContent, resolvedFooterContent, changed, defaults));
        }
    }
}
