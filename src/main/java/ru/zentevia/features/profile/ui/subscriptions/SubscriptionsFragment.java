package ru.zentevia.features.profile.ui.subscriptions;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;

import unnamed.NavigationHelpers;
import unnamed.SubscriptionsScreen;
import unnamed.SwitchLambda3;

/**
 * Фрагмент, на котором отображается компонент {@link SubscriptionsScreen}.
 */
public final class SubscriptionsFragment extends ComposeFragment {

    @Override
    public final void content(Composer $composer, int $changed) {
        ComposerImpl impl = (ComposerImpl) $composer;
        impl.k0(1858482370);
        // Only the lowest bit of $changed is passed on, and the other bits are ignored here.
        int force = $changed & 1;
        if (impl.Y(force, force != 0)) {
            OpaqueKey key = androidx.compose.runtime.b.a;
            SubscriptionsScreen.Content(null, impl, 0);
        } else {
            impl.b0();
        }
        RecomposeScopeImpl scope = impl.v();
        if (scope != null) {
            // Re-runs this content on recomposition
            scope.d = new SwitchLambda3(this, $changed, 27);
        }
    }

    @Override
    public final String resolveTitle(Context context) {
        // The title is read through the given context from a fixed resource id each time, not
        // cached in the fragment.
        return NavigationHelpers.getStringResource(context, 2131953586);
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        // The screen gets no toolbar content, while the title above is still resolved separately.
        return ToolbarContent.NONE;
    }
}
