/*
 * Loads favorite works page by page for a fragment. Each call to loadFavoriteItems builds a Bundle
 * from the filters, the search query and the page counter. It then unpacks that Bundle into the
 * use case's arguments inside the fragment's lifecycle scope and passes the result to
 * FavoriteLoadCallback. Construction starts the first load at once, before filters can be set. To
 * reload from the start, callers set page back to INITIAL_PAGE, which also cancels the pending
 * load.
 */
package ru.zentevia.presentation.fragment.favorites.works.handler

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.favorite.GetFavoriteItemsUseCase
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.AppUtils3
import unnamed.FavoriteLoadCallback
import unnamed.toEntityFavorite

class WorkFavoriteRequestController(
    private val fragment: Fragment,
    private val callback: FavoriteLoadCallback
) {
    private val getFavoriteItemsUseCase : GetFavoriteItemsUseCase by KoinJavaComponent.inject(GetFavoriteItemsUseCase::class.java)

    internal var page: Int = INITIAL_PAGE
    /**
     * Read once at construction. Missing arguments or a missing key give an empty query, which is
     * then left out of the request.
     */
    internal val searchString: String = if (fragment.arguments != null) {
        fragment.requireArguments().getString(FavoriteFragment.SEARCH_QUERY_KEY, "")
    } else ""
    /**
     * Read by buildRequestParams at each load; null means every filter takes its default.
     */
    var filters: Bundle? = null

    // The pending load; a load from the first page cancels it.
    private var loadJob: Job? = null

    init {
        loadFavoriteItems(false)
    }

    /**
     * Copies only the known filter keys, then fills defaults: order becomes "added" and discount
     * and online sale become 0. Category has no default and stays absent. Example: page 2 gives
     * from = 2 * 40 = 80 and perpage = 40.
     */
    fun buildRequestParams(): Bundle {
        val params = Bundle()
        filters?.let {
            if (it.containsKey(THIRTYONE_CATEGORY))
                params.putLong(THIRTYONE_CATEGORY, AppUtils3.longOrZero(it.getLong(THIRTYONE_CATEGORY)))
            if (it.containsKey(ORDER))
                params.putString(ORDER, it.getString(ORDER))
            if (it.containsKey(FILTER_DISCOUNT))
                params.putInt(FILTER_DISCOUNT, AppUtils3.intOrZero(it.getInt(FILTER_DISCOUNT)))
            if (it.containsKey(FILTER_ONLINE_SALE))
                params.putInt(FILTER_ONLINE_SALE, AppUtils3.intOrZero(it.getInt(FILTER_ONLINE_SALE)))
        }
        if (!params.containsKey(ORDER)) params.putString(ORDER, DEFAULT_ORDER_ADDED)
        if (!params.containsKey(FILTER_DISCOUNT)) params.putInt(FILTER_DISCOUNT, 0)
        if (!params.containsKey(FILTER_ONLINE_SALE)) params.putInt(FILTER_ONLINE_SALE, 0)
        if (!TextUtils.isEmpty(searchString)) params.putString(SEARCH_STRING, searchString)
        params.putInt(FROM, page * DEFAULT_PER_PAGE)
        params.putInt(PER_PAGE, DEFAULT_PER_PAGE)
        params.putString(TYPE, "items")
        return params
    }

    fun loadFavoriteItems(fromFilter: Boolean) {
        // A load from the first page drops the pending one, so its late answer is not shown.
        if (page == INITIAL_PAGE) loadJob?.cancel()
        // Params are built inside the coroutine, so they use filters and page as they are when it
        // runs. A load of a later page does not cancel an earlier one.
        loadJob = fragment.lifecycleScope.launch {
            val params = buildRequestParams()

            // Positional, in the order of the request fields (category, order, filter_discount,
            // filter_online_sale, searchString, from, perpage, type).
            val result = getFavoriteItemsUseCase.invoke(
                if (params.containsKey(THIRTYONE_CATEGORY)) params.getLong(THIRTYONE_CATEGORY) else null,
                params.getString(ORDER, ""),
                params.getInt(FILTER_DISCOUNT),
                params.getInt(FILTER_ONLINE_SALE),
                params.getString(SEARCH_STRING),
                params.getInt(FROM),
                params.getInt(PER_PAGE),
                params.getString(TYPE, "")
            )

            // getOrNull gives null both on failure and on a successful null value; either way the
            // run branch handles it.
            result.getOrNull()?.let { entityFavorite ->
                val favorite = entityFavorite.toEntityFavorite()
                // Only the first page goes through onFirstPageLoadingCompleted with fromFilter; later
                // pages are appended.
                if(page == 0){
                    callback.onFirstPageLoadingCompleted(favorite, fromFilter)
                } else {
                    callback.onNextPageLoadingCompleted(favorite)
                }
                // Advances only after success, so a later call repeats a page that failed.
                page++
            } ?: run {
                // Assumes the fragment is a WorkFavoriteFragment with uiHandler and emptyView
                // already built; otherwise the cast or !! throws. It hides the empty view's parts
                // and lets NoConnectionHolder set its own visibility.
                val f = fragment as WorkFavoriteFragment
                f.uiHandler!!.emptyView!!.hideAll()
                NoConnectionHolder.updateVisibility(f.noConnectionHolder)
            }
        }
    }


    companion object {
        const val INITIAL_PAGE = 0
        private const val THIRTYONE_CATEGORY = "category"
        private const val ORDER = "order"
        private const val FILTER_DISCOUNT = "filter_discount"
        private const val FILTER_ONLINE_SALE = "filter_online_sale"
        private const val SEARCH_STRING = "searchString"
        private const val FROM = "from"
        private const val PER_PAGE = "perpage"
        private const val TYPE = "type"
        private const val DEFAULT_ORDER_ADDED = "added"
        /**
         * Page size, and also the step of the from offset.
         */
        private const val DEFAULT_PER_PAGE = 40
    }
}
