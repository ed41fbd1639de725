package unnamed

import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopAdapter

/**
 * Stands in for the callback MasterShopAdapter invokes as a work row is bound, with itself and the
 * work's id.
 */
typealias WorkItemBindListener = (MasterShopAdapter, Long) -> Unit
