/*
 * Stands in for the RulesErrorCallback type ShopRulesFragmentModel takes: ShopRulesFragmentViewModel
 * passes a lambda and the model calls it when loading fails.
 */
package unnamed

typealias RulesErrorCallback = () -> Unit
