/*
 * Hosts the purchase result screen as a Compose fragment with no toolbar. The view model is
 * created lazily by the $2 producer on first access from content, using the fragment as store
 * owner and a SwitchTask as parameters producer. content passes the view model to
 * PurchaseResultScreenKt2.PurchaseResultContent and registers itself for restart. newInstance
 * stores the navigation model in the arguments.
 */
package ru.zentevia.features.basket.ui.purchaseResult;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;

import unnamed.PurchaseResultScreenKt2;
import unnamed.SwitchLambda3;
import unnamed.SwitchTask;
import kotlin.Lazy;

public final class PurchaseResultFragment extends ComposeFragment {

    public final Lazy viewModel;

    public PurchaseResultFragment() {
        SwitchTask task = new SwitchTask(this, 13);
        PurchaseResultFragment$special$$inlined$viewModel$default$1 ownerProducer =
                new PurchaseResultFragment$special$$inlined$viewModel$default$1(this);
        // LazyThreadSafetyMode.NONE does no locking, so the first getValue must not race between
        // threads.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PurchaseResultFragment$special$$inlined$viewModel$default$2(this, null, ownerProducer, null, task));
    }

    @Override
    public final void content(Composer composer, int i) {
        composer.startRestartGroup(-89106407);
        // The fragment adds 4 when its instance changed and 2 when not. With i = 0, an unchanged
        // fragment gives 2, whose low bits let the body be skipped, while a changed one gives 4
        // and runs it.
        int changed = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            PurchaseResultScreenKt2.PurchaseResultContent((PurchaseResultViewModel) this.viewModel.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it gets a
        // SwitchLambda3 built from this fragment and the same i to run on restart.
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(this, i, 8));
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
        // Throws NullPointerException if the resource lookup yields null.
        string.getClass();
        return string;
    }

    // The model travels under the key PurchaseResultFragmentFactory also uses.
    public static PurchaseResultFragment newInstance(PurchaseResultNavigationModel model) {
        PurchaseResultFragment fragment = new PurchaseResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_DATA_TO_END_PURCHASE", model);
        fragment.setArguments(bundle);
        return fragment;
    }
}
