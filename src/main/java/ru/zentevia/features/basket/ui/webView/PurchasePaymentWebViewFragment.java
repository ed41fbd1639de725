/*
 * Compose fragment that shows the purchase payment web view screen with no toolbar. Its view model
 * comes from a lazy backed by ViewModelCreator. The fragment itself is the store owner, there is
 * no qualifier or extras provider, and SwitchTask(this, 12) is the parameters provider. The view
 * model is first created when content reads it.
 */
package ru.zentevia.features.basket.ui.webView;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.compose_design_system.common.ComposeFragment;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;

import unnamed.PurchasePaymentWebViewKt;
import unnamed.SwitchLambda3;
import unnamed.SwitchTask;
import kotlin.Lazy;

public final class PurchasePaymentWebViewFragment extends ComposeFragment {
    public final Lazy viewModel;

    public PurchasePaymentWebViewFragment() {
        SwitchTask switchTask = new SwitchTask(this, 12);
        FragmentProvider storeOwnerProvider = new FragmentProvider(this);
        // NONE means no locking, so the lazy must only be read on one thread.
        Lazy helper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, storeOwnerProvider, null, switchTask));
        this.viewModel = helper;
    }

    @Override
    public final void content(Composer composer, int i) {
        composer.startRestartGroup(598616318);
        int changed = (composer.changedInstance(this) ? 4 : 2) | i;
        // The body runs unless the flags' low two bits equal 2, in which case the composer may
        // skip the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            PurchasePaymentWebViewKt.PurchasePaymentWebView((PurchasePaymentWebViewViewModel) this.viewModel.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // Lets Compose restart this group by calling content again with the same flags.
            recomposeScopeImplV.updateScope((kotlin.jvm.functions.Function2) new SwitchLambda3(this, i, 7));
        }
    }

    @Override
    public final String resolveTitle(Context context) {
        context.getClass();
        String string = getString(2131953238);
        string.getClass();
        return string;
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.NONE;
    }
}
