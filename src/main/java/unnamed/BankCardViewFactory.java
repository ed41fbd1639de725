/*
 * Declares the bank-card settings screen's single factory step: from the contract's template model
 * and an actions provider, produce the ViewData the view renders.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;

public interface BankCardViewFactory {

    ViewData createActionsView(BankCardFragmentContract.Model.Template uiModel, BankCardActionsProvider actionsProvider);
}
