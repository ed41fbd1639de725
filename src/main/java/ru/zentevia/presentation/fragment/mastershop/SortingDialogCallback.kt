/*
 * Applies the chosen sort to the Filter stored under "filter" in the bundle. It then posts an
 * ApplyFilterAutobusData carrying that filter and the "filter_event_id" label, but only when the
 * params' hash code changed. The event goes to the portfolio key or the shop key depending on the
 * fragment's isPortfolio.
 */
package ru.zentevia.presentation.fragment.mastershop

import android.os.Bundle

import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter

import unnamed.SearchSortCallback

class SortingDialogCallback(
	val filterBundle: Bundle,
	val fragment: MasterShopFragment
) : SearchSortCallback {

	override fun onSortSelected(sortEntity: SortType, sortDirection: String) {
		// Taken before the writes below and compared after them; an unchanged hash posts no event.
		val oldFilterHashCode = (filterBundle.get("filter") as Filter).params.hashCode()

		(filterBundle.get("filter") as Filter).params.sortType = sortEntity
		(filterBundle.get("filter") as Filter).params.searchText = sortDirection

		if (oldFilterHashCode != (filterBundle.get("filter") as Filter).params.hashCode()) {
			(filterBundle.get("filter") as Filter).params.sortType = sortEntity
			(filterBundle.get("filter") as Filter).params.searchText = sortDirection
			(filterBundle.get("filter") as Filter).params.isInitial = false

			val data = ApplyFilterAutobusData().apply {
				filter = filterBundle.get("filter") as Filter
				label = filterBundle.getString("filter_event_id")
			}

			// Portfolio and shop filters are posted on separate keys.
			if (fragment.isPortfolio) {
				RxBus.postEvent(
					data,
					"apply_filter_autobus_key_portfolio"
				)
			} else {
				RxBus.postEvent(
					data,
					"apply_filter_autobus_key"
				)
			}
		}
	}
}
