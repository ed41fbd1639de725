package unnamed;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract$Model$Template;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;

public interface ShopRulesActionFactory {
    /**
     * Builds view data for one rules template using the given action provider.
     */
    ViewData create(ShopRulesFragmentContract$Model$Template shopRulesFragmentContract$Model$Template, ShopRulesFragmentActionProvider shopRulesFragmentActionProvider);
}
