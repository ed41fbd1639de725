/*
 * Stands in for the RulesDataCallback type ShopRulesFragmentModel takes: ShopRulesFragmentViewModel
 * passes a lambda and the model calls it with the loaded rule templates.
 */
package unnamed

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract

typealias RulesDataCallback = (List<ShopRulesFragmentContract.Model.Template>) -> Unit
