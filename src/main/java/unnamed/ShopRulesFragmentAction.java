/*
 * No-argument action bound to the shop rules fragment, and the mode picks its job. Mode 0 disposes
 * the fragment's bus session when it holds subscriptions, while any other mode reloads the rules
 * through the view model using a flag from the fragment arguments. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.viewmodel.ShopRulesFragmentViewModel;

public final class ShopRulesFragmentAction implements Function0 {
    public final int mode;
    public final ShopRulesFragment fragment;

    public ShopRulesFragmentAction(ShopRulesFragment shopRulesFragment, int i) {
        this.mode = i;
        this.fragment = shopRulesFragment;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RxBusSession busSession = this.fragment.busSession;
                // Disposal is skipped when the subscription set is empty.
                if (!busSession.subscriptions.isEmpty()) {
                    busSession.dispose();
                }
                return Unit.INSTANCE;
            default:
                ShopRulesFragmentViewModel shopRulesFragmentViewModel = this.fragment.viewModel;
                // Nothing loads while the view model is still null.
                if (shopRulesFragmentViewModel != null) {
                    // requireArguments throws when the fragment has no arguments, and a missing
                    // flag key reads as false.
                    shopRulesFragmentViewModel.loadRules(this.fragment.requireArguments().getBoolean(ShopRulesFragment.PAYMENT_TAB_ARG));
                }
                return Unit.INSTANCE;
        }
    }
}
