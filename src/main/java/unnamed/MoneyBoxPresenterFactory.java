package unnamed;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract$Model$Template;

/**
 * Creates a MoneyBoxPresenter from a template and an action provider reference.
 */
public interface MoneyBoxPresenterFactory {
    MoneyBoxPresenter create(MoneyBoxContract$Model$Template template, ActionProviderRef actionProviderRef);
}
