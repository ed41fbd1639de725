package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract$Model$Template;

public interface BankCardViewFactory {

    /**
     * Builds an ActionsView for one card template, wired to the given actions provider.
     */
    ActionsView createActionsView(BankCardFragmentContract$Model$Template uiModel, BankCardActionsProvider actionsProvider);
}
