/*
 * Builds the money-box screen's ViewData from a model template and an ActionProviderRef in one
 * call.
 */
package unnamed;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;

public interface MoneyBoxPresenterFactory {
    ViewData create(MoneyBoxContract.Model.Template template, ActionProviderRef actionProviderRef);
}
