/*
 * Fragment that shows the pick-up point screen through Compose. The constructor sets up a lazy
 * view model whose factory uses the fragment itself as store owner and a SwitchTask as the
 * parameters producer. content resolves that view model when it runs and hands it to
 * PickUpPointScreen. The toolbar is switched off, and the title is read from a string resource.
 */
package ru.zentevia.features.basket.ui.pickUpPoint;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;

import kotlin.Lazy;
import unnamed.PickUpPointScreenKt;
import unnamed.SwitchLambda3;
import unnamed.SwitchTask;

public final class PickUpPointFragment extends ComposeFragment {
    public final Lazy viewModel;

    public PickUpPointFragment() {
        SwitchTask parameters = new SwitchTask(this, 6);
        PickUpPointFragment$special$$inlined$viewModel$default$1 ownerProducer = new PickUpPointFragment$special$$inlined$viewModel$default$1(this);
        // LazyThreadSafetyMode.NONE adds no locking, so a first read from several threads at once
        // could run the factory more than once.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new PickUpPointFragment$special$$inlined$viewModel$default$2(this, null, ownerProducer, null, parameters));
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.NONE;
    }

    @Override
    public final String resolveTitle(Context context) {
        String string = getString(2131953147);
        return string;
    }

    @Override
    public final void content(Composer $composer, int $changed) {
        Composer composerImpl = $composer;
        composerImpl.startRestartGroup(-1484685493);
        // changedInstance adds 4 when this fragment differs from the last composition and 2 when
        // it does not. With $changed=0 and the same fragment, dirty=2, and (2&3)!=2 is false.
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | $changed;
        // With that false first argument and bit 0 clear, shouldExecute can refuse, and the else
        // branch skips the group.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            PickUpPointScreenKt.PickUpPointScreen((PickUpPointViewModel) this.viewModel.getValue(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed. updateScope
        // registers a SwitchLambda3 built from this fragment and the original $changed as the
        // block to run then.
        RecomposeScopeImpl it$iv = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (it$iv != null) {
            it$iv.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(this, $changed, 1));
        }
    }
}
