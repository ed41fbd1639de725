/*
 * Loads a single work item by its id for the first cart step and reports it through
 * GetWorkResponseListener. getCart and refresh make the same getFirstStepBlitz request and differ
 * only in which listener callback receives the result, while an unsuccessful response goes to
 * onConnectionError. The one item in the response is wrapped in a one-element list so listeners
 * get the same shape as a full cart. Each call stores its subscription in a field that cancel
 * disposes.
 */
package ru.zentevia.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import ru.zentevia.server.getLmService
import ru.zentevia.server.entities.cart.firststep.EntityCartItem

class BlitzGetWorkStrategy(private val workId: Long) : GetWorkStrategy {
    private var disposableCart: Disposable? = null
    private var disposableRefresh: Disposable? = null

    override fun getCart(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableCart = getLmService().getFirstStepBlitz(fragment, workId)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onCartReceived(response.response!!, wrapToList(response.response!!.entityPaypalItemData.item), response.responseType)
                    } else listener.onConnectionError()
                }
    }

    override fun refresh(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableRefresh = getLmService().getFirstStepBlitz(fragment, workId)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onRefreshCartCompleted(response.response!!, wrapToList(response.response!!.entityPaypalItemData.item), response.responseType)
                    } else listener.onConnectionError()
                }
    }

    /**
     * Removal does nothing in this strategy, and no listener callback fires.
     */
    override fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String) {}

    fun wrapToList(item: EntityCartItem): List<EntityCartItem> {
        ArrayList<EntityCartItem>().let {
            it.add(item)
            return it
        }
    }

    override fun cancel() {
        disposableCart?.dispose()
        disposableRefresh?.dispose()
    }
}
