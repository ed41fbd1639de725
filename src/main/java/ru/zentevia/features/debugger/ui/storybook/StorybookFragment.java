/*
 * Compose fragment for the storybook screen. content renders StorybookScreen inside a restart
 * group, and the title comes from a string resource.
 */
package ru.zentevia.features.debugger.ui.storybook;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ComposeFragment;


public final class StorybookFragment extends ComposeFragment {
    @Override
    public final void content(Composer composer, int i) {
        composer.startRestartGroup(1784994566);
        int changed = i & 1;
        // Only bit 0 of i is checked, since this group has no parameters to compare; when it is
        // clear, the composer may skip.
        if (composer.shouldExecute(changed != 0, changed)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // Passing null with default mask 1 lets StorybookScreen use the default for its first
            // parameter.
            StorybookScreenKt.StorybookScreen(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // On recomposition, content runs again with bit 0 forced on, so the body executes.
            recomposeScopeImplV.updateScope((c, f) -> { content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String resolveTitle(Context context) {
        context.getClass();
        String string = getString(2131953578);
        string.getClass();
        return string;
    }
}
