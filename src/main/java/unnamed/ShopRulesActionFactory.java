/*
 * Builds the shop rules screen's view data from a model template together with an action provider.
 */
package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

public interface ShopRulesActionFactory {
    ShopRulesFragmentContract.View.ViewData create(ShopRulesFragmentContract.Model.Template template, ShopRulesFragmentActionProvider shopRulesFragmentActionProvider);
}
