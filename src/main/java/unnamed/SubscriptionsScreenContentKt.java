/*
 * A composable that shows either the subscribers list or the subscriptions list as a full-size
 * lazy column, chosen by the ScreenType ordinal. When the chosen list is empty, it shows an empty
 * screen instead. Each list branch remembers a SubscribersLazyColumnContent built from state,
 * content and a selector, 0 or 1, rebuilds it when state or content changes, and passes it to
 * LazyColumnImpl with listState. Each branch sits in its own replace group, keyed differently, so
 * switching between the list and the empty screen replaces the group rather than reusing it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.jvm.functions.Function1;

import ru.zentevia.features.profile.logic.model.ScreenType;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;

public abstract class SubscriptionsScreenContentKt {
    public static final void SubscriptionsScreen(SubscriptionsScreenUIState state, LazyListState listState, ScreenType types, Function1 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-20689618);
        // The dirty flags are 4 or 2 for state, 32 or 16 for listState, and 2048 or 1024 for
        // content. Types gets no bit computed here, so its slot comes only from changed.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changedInstance(content) ? 2048 : 1024);
        // The body is skipped only when the bits masked by 0x493 equal 1170, meaning all slots
        // report unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            int ordinal = types.ordinal();
            Composer.Companion companion = Composer.Companion;
            switch (ordinal) {
                case 0:
                    if (!state.getListSubscribers().items.isEmpty()) {
                        composerImpl.startReplaceGroup(2111224330);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.s.c;
                        // This is true when state is a different instance or content's slot holds
                        // the changed flag 2048. For example, a dirty value of 0x1000 reads as
                        // 1024 in that slot, so by this test content is unchanged.
                        boolean contentChanged = composerImpl.changedInstance(state) | ((dirty & 0x1c00) == 2048);
                        Object cachedContent = composerImpl.rememberedValue();
                        if (contentChanged || cachedContent == companion.b) {
                            cachedContent = new SubscribersLazyColumnContent(state, content, 0);
                            composerImpl.updateRememberedValue(cachedContent);
                        }
                        // listState's change bits, dirty & 0x70, pass straight through because it
                        // is LazyColumnImpl's second argument as well. The 6 covers the first
                        // argument.
                        LazyListKt.LazyColumnImpl(fillMaxSize, listState, null, null, null, null, false, null, (Function1) cachedContent, composerImpl, (dirty & 0x70) | 6, 508);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    composerImpl.startReplaceGroup(2112361689);
                    // Content's flags are shifted from 0x1c00 down to 0x380 because content is
                    // EmptyScreen's third argument. For example, 2048 >> 3 gives 256.
                    EmptyScreenComposables.EmptyScreen(types, null, content, composerImpl, ((dirty >> 3) & 0x380) | 6);
                    composerImpl.endReplaceGroup();
                    break;
                case 1:
                    if (!state.getListSubscriptions().items.isEmpty()) {
                        composerImpl.startReplaceGroup(2112655879);
                        FillElement fillMaxSize2 = androidx.compose.foundation.layout.s.c;
                        boolean contentChanged2 = composerImpl.changedInstance(state) | ((dirty & 0x1c00) == 2048);
                        Object cachedContent2 = composerImpl.rememberedValue();
                        if (contentChanged2 || cachedContent2 == companion.b) {
                            // This is built the same way as the ordinal-0 branch, but with
                            // selector 1 instead of 0.
                            cachedContent2 = new SubscribersLazyColumnContent(state, content, 1);
                            composerImpl.updateRememberedValue(cachedContent2);
                        }
                        LazyListKt.LazyColumnImpl(fillMaxSize2, listState, null, null, null, null, false, null, (Function1) cachedContent2, composerImpl, (dirty & 0x70) | 6, 508);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    composerImpl.startReplaceGroup(2113796121);
                    EmptyScreenComposables.EmptyScreen(types, null, content, composerImpl, ((dirty >> 3) & 0x380) | 6);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    // Reached only for a ScreenType ordinal other than 0 or 1.
                    WhenErrors.noBranchMatched();
                    return;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda reruns this function with the same five arguments when the scope
            // is invalidated.
            recomposeScope.d = new SubscriptionsContentLambda(state, listState, types, content, changed);
        }
    }
}
