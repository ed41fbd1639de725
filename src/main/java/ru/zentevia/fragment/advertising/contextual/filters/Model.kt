/*
 * Fetches the exclusive, category and collection filter options for the campaign from lmService
 * and passes the three lists to the success callback. A failure calls onError with no details.
 */
package ru.zentevia.fragment.advertising.contextual.filters

import ru.zentevia.fragment.advertising.contextual.filters.view.FilterItem
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class Model(
        private val fragment: FiltersFragment
) {
    fun getSearchFilters(
            onSuccess: (exclusive: List<FilterItem>, category: List<FilterItem>, collection: List<FilterItem>) -> Unit,
            onError: () -> Unit
    ) {
        // data is asserted non-null, so a success result without data throws a
        // NullPointerException.
        lmService.getFiltersForCampaign(fragment).consume(onSuccess = { result, _ ->
            result.data!!.let { onSuccess(it.exclusive, it.category, it.collection) }
        }, onError = { _, _ -> onError() })
    }
}
