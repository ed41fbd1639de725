/*
 * Hosts the subscriptions screen in a Compose fragment. content wraps the screen call in a restart
 * group so Compose can skip or rerun it, resolveTitle reads the title from a string resource, and
 * getToolbarContent returns ToolbarContent.NONE.
 */
package ru.zentevia.features.profile.ui.subscriptions;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;

import unnamed.AppHelpers;

/**
 * Фрагмент, на котором отображается компонент {@link SubscriptionsScreenKt#SubscriptionsScreen}.
 */
public final class SubscriptionsFragment extends ComposeFragment {

    @Override
    public final void content(Composer $composer, int $changed) {
        Composer impl = $composer;
        impl.startRestartGroup(1858482370);
        int force = $changed & 1;
        // The body runs when bit 1 of $changed is set or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the previous output.
        if (impl.shouldExecute(force != 0, force)) {
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // Default mask 1 tells the callee to use its own default for the first parameter in
            // place of the null passed.
            SubscriptionsScreenKt.SubscriptionsScreen(null, impl, 0, 1);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) impl.endRestartGroup();
        // Setting bit 1 with $changed | 1 forces the rerun through the shouldExecute check instead
        // of skipping.
        if (scope != null) {
            // Re-runs this content on recomposition
            scope.updateScope((c, f) -> { content(c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String resolveTitle(Context context) {
        return AppHelpers.getStringResource(context, 2131953586);
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.NONE;
    }
}
