/*
 * Composable content that renders items with itemCallback through one of three paths chosen by
 * kind. Kind 0 calls ItemListSection.render, kind 1 builds an inline list layout, and every other
 * kind calls LazyItemsScreen.render. Both fields are shared by all kinds, and kind alone picks the
 * path. Kinds 0 and 2 ignore the incoming Integer and pass updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final ImmutableList2 items;
    public final ValueFunction itemCallback;

    /**
     * The two-argument form always gives kind 1, the inline list layout.
     */
    public ComposableContentLambda(ImmutableList2 items, ValueFunction itemCallback) {
        this.kind = 1;
        this.items = items;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemListSection.render(items, itemCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer2;
                // The first argument is true unless the low two bits of changed equal 2; for
                // example, 3 or 0 give true and 2 gives false. Bit 0 goes along as the second
                // argument, and when shouldExecute says no, the group is skipped.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // The builder is recreated only when items or itemCallback fail the f check,
                    // or the slot holds Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused.
                    boolean invalid = composerImpl.changed(items) | composerImpl.changed(itemCallback);
                    Object content = composerImpl.rememberedValue();
                    if (invalid || content == Composer.Companion.getEmpty()) {
                        // LazyItemsBuilder captures items and itemCallback with 0 as its third
                        // argument. Storing it in the slot lets later recompositions pass the same
                        // ValueFunction to listLayout.
                        content = new LazyItemsBuilder(items, itemCallback, 0);
                        composerImpl.updateRememberedValue(content);
                    }
                    ListLayoutComposables.listLayout(null, null, null, null, null, null, false, null, (ValueFunction) content, composerImpl, 0, 511);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                LazyItemsScreen.render(items, itemCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Of the last two arguments only kind is kept, and flags is not stored.
     */
    public ComposableContentLambda(ImmutableList2 items, ValueFunction itemCallback, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.itemCallback = itemCallback;
    }
}
