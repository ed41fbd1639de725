/*
 * Loads deals page by page for one filter. getDeals passes a Bundle built from the page counter
 * and the filter to the subclass's getObservable. A successful reply goes through onSuccess to the
 * listener, and then the counter advances. Both refresh methods reset the counter to zero and
 * raise the generation, so replies to earlier requests are dropped. Errors go straight to
 * onRequestError and leave the counter as it was.
 */
package ru.zentevia.core.networking.entities.deals

import android.os.Bundle
import androidx.fragment.app.Fragment
import server.ResponseType

abstract class DealsModel<T: EntityDealsData>(
    private var filterType: String,
    private val fragment: Fragment,
    private var listener: Listener
) {
    private var pageRequest = 0
    // Raised by each refresh, so a page asked for before it is dropped when it arrives.
    private var requestGeneration = 0

    abstract fun getObservable(
        fragment: Fragment,
        params: Bundle,
        onSuccess: ((T) -> Unit),
        onError: (() -> Unit)
    )

    private fun getParams(): Bundle {
        return Bundle().apply {
            // The offset is the page times PER_PAGE, so the third page (pageRequest 2) starts at
            // 80.
            putInt("from", pageRequest * PER_PAGE)
            putInt("perpage", PER_PAGE)
            putString("type", filterType)
            // The same filter value is sent under both the type key and the filter_status key.
            putString("filter_status", filterType)
        }
    }

    fun getDeals() {
        // The generation is captured now and compared when the reply arrives, so a refresh in
        // between discards this reply.
        val generation = requestGeneration
        getObservable(
            fragment,
            getParams(),
            { if (generation == requestGeneration) onSuccess(it, ResponseType.NETWORK) },
            { listener.onRequestError() }
        )
    }

    fun refreshList() {
        requestGeneration++
        pageRequest = 0
        getDeals()
    }

    fun refreshListWithType(filterType: String) {
        this.filterType = filterType
        requestGeneration++
        pageRequest = 0
        getDeals()
    }

    internal fun onSuccess(model: T, cameFrom: ResponseType) {
        // The first page is reported separately from the following ones
        if (pageRequest > 0) {
            listener.onDealsReceived(model, cameFrom)
        } else {
            listener.onFirstRequestComplete(model, cameFrom)
        }
        // The counter moves only here, so a second getDeals before any reply asks for the same
        // page again.
        pageRequest++
    }

    interface Listener {
        fun onFirstRequestComplete(response: EntityDealsData, cameFrom: ResponseType)
        fun onDealsReceived(response: EntityDealsData, cameFrom: ResponseType)
        fun onRequestError()
    }

    companion object {
        private const val PER_PAGE = 40
    }
}
