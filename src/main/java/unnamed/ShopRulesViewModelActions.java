/*
 * Deferred callbacks for a shop rules view model. They end progress or force a reload.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.viewmodel.ShopRulesFragmentViewModel;

public final class ShopRulesViewModelActions implements Function0 {
    public final int variant;
    public final ShopRulesFragmentViewModel viewModel;

    public ShopRulesViewModelActions(ShopRulesFragmentViewModel shopRulesFragmentViewModel, int i) {
        this.variant = i;
        this.viewModel = shopRulesFragmentViewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 do the same thing. They call updateProgress(false) first and then clear
        // inProgress. Every other value calls reload(true).
        switch (this.variant) {
            case 0:
                // The static stability read has no part in what this branch does.
                int i = ShopRulesFragmentViewModel.stability;
                this.viewModel.updateProgress(false);
                this.viewModel.inProgress = false;
                return Unit.INSTANCE;
            case 1:
                int i2 = ShopRulesFragmentViewModel.stability;
                this.viewModel.updateProgress(false);
                this.viewModel.inProgress = false;
                return Unit.INSTANCE;
            default:
                int i3 = ShopRulesFragmentViewModel.stability;
                this.viewModel.reload(true);
                return Unit.INSTANCE;
        }
    }
}
