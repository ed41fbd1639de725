/*
 * Pages through deal lists in steps of PER_PAGE, leaving the actual request to a subclass's
 * getObservable. getDeals builds offset params from pageRequest, subscribes, and reports the first
 * page and later pages to the listener through separate callbacks. Both refresh methods dispose
 * any running call and reset to page zero before requesting again.
 */
package ru.zentevia.model.deals

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.deals.EntityDealsData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

import server.ResponseType

private const val PER_PAGE = 40

abstract class DealsModel<T : EntityDealsData>(
    private var filterType: String?,
    private val fragment: Fragment,
    private var listener: Listener
) {

    private var dealsCall: Disposable? = null
    private var pageRequest = 0

    fun refreshList() {
        dealsCall?.dispose()
        pageRequest = 0
        getDeals()
    }

    fun refreshListWithType(type: String) {
        this.filterType = type
        dealsCall?.dispose()
        pageRequest = 0
        getDeals()
    }

    fun getDeals() {
        val params = getParams()
        dealsCall = getObservable(fragment, params).consume(
            onSuccess = ::onSuccess,
            onError = { _, _ -> listener.onRequestError() })
    }

    private fun onSuccess(data: T, responseCode: ResponseType?) {
        if (pageRequest > 0)
            listener.onDealsReceived(data, responseCode)
        else
            listener.onFirstRequestComplete(data, responseCode)
        // Only a success advances the page, so after an error the next getDeals asks for the same
        // offset.
        pageRequest++
    }

    private fun getParams(): Bundle {
        // The offset is pageRequest times 40, so the third page (pageRequest 2) starts at item 80.
        return Bundle().also { bundle ->
            bundle.putInt("from", pageRequest * PER_PAGE)
            bundle.putInt("perpage", PER_PAGE)
            bundle.putString("type", filterType)
        }
    }

    abstract fun getObservable(
        fragment: Fragment?,
        bundle: Bundle?
    ): Observable<Response<T>>


    fun cancel() {
        dealsCall?.dispose()
    }

    interface Listener {
        fun onDealsReceived(data: EntityDealsData, type: ResponseType?)
        fun onFirstRequestComplete(data: EntityDealsData, type: ResponseType?)
        fun onRequestError()
    }
}
