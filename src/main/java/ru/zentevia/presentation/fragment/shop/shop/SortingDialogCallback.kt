/*
 * Applies a sort picked in the search dialog to the filter held in the shop's bundle and
 * broadcasts the changed filter over RxBus. The post happens only when the change altered the
 * filter params' hash code, and the bus key follows the fragment's portfolioMode.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.os.Bundle
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import unnamed.SearchSortCallback

class SortingDialogCallback(
    private val bundle: Bundle?,
    private val fragment: ShopFragment
) : SearchSortCallback {

    override fun onSortSelected(sortType: SortType, title: String) {
        // The hash is taken before the same params object is changed below, so the check compares
        // the old and new state.
        val prevHashCode = (bundle!!.get("filter") as Filter).params.hashCode()

        val currentParams = (bundle.get("filter") as Filter).params.apply {
            this.sortType = sortType
            searchText = title
        }

        val currentHashCode = currentParams.hashCode()


        // An unchanged hash means no event is sent. A change also clears isInitial.
        if (prevHashCode != currentHashCode) {
            (bundle.get("filter") as Filter).apply {
                params.sortType = sortType
                params.searchText = title
                params.isInitial = false
            }

            val autobus: ApplyFilterAutobusData = ApplyFilterAutobusData().apply {
                filter = bundle.get("filter") as Filter
                // The label comes from filter_event_id in the bundle and is null when that key is
                // absent.
                label = bundle.getString("filter_event_id")
            }

            RxBus.postEvent(
                autobus,
                if (fragment.portfolioMode) {
                    "apply_filter_autobus_key_portfolio"
                } else {
                    "apply_filter_autobus_key"
                }
            )
        }
    }
}
