package unnamed;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public interface BrandActionFactory {
	
	/**
	 * Builds the item for one brand template, with actions from actionProvider.
	 */
	MainBrandFragmentContract.View.ViewData createBrandAction(MainBrandFragmentContract.Model.Template template, ActionProviderImpl actionProvider);
}
