package ru.zentevia.features.basket.ui.purchaseResult;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;

import unnamed.PurchaseResultScreenKt2;
import unnamed.SwitchLambda3;
import unnamed.SwitchTask;
import unnamed.ValueHolder;

/**
 * Compose screen for the purchase result, with no toolbar and a title from a string resource.
 */
public final class PurchaseResultFragment extends ComposeFragment {

    public final ValueHolder viewModel;

    public PurchaseResultFragment() {
        SwitchTask task = new SwitchTask(this, 13);
        PurchaseResultFragment$special$$inlined$viewModel$default$1 ownerProducer =
                new PurchaseResultFragment$special$$inlined$viewModel$default$1(this);
        // LazyThreadSafetyMode.NONE does no locking, so viewModel must first be read from one
        // thread only. The fragment is its own store owner, and task is passed as the parameters
        // producer.
        this.viewModel = LazyKt.b(LazyThreadSafetyMode.NONE, new PurchaseResultFragment$special$$inlined$viewModel$default$2(this, null, ownerProducer, null, task));
    }

    @Override
    public final void content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-89106407);
        // With i = 0, an unchanged fragment gives 2 and a false second argument; a changed one
        // gives 4 and true.
        int changed = (composerImpl.h(this) ? 4 : 2) | i;
        if (composerImpl.Y(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = b.a;
            PurchaseResultScreenKt2.PurchaseResultContent((PurchaseResultViewModel) this.viewModel.getValue(), composerImpl, 0);
        } else {
            composerImpl.b0();
        }
        RecomposeScopeImpl scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SwitchLambda3(this, i, 8);
        }
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.NONE;
    }

    @Override
    public final String resolveTitle(Context context) {
        context.getClass();
        String string = getString(2131952359);
        string.getClass();
        return string;
    }
}
