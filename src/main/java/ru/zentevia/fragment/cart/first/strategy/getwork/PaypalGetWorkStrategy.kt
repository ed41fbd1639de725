/*
 * Loads and refreshes the cart for a single work id through the blitz first-step requests. It
 * hands the listener the response plus its one item wrapped as a list. Item removal does nothing.
 */
package ru.zentevia.fragment.cart.first.strategy.getwork

import android.app.Activity
import io.reactivex.disposables.Disposable
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartItem

class PaypalGetWorkStrategy(
    private val workId: Long
) : GetWorkStrategy {

    /**
     * The load and refresh requests are tracked separately so cancel() can stop both.
     */
    private var disposableCart: Disposable? = null
    private var disposableRefresh: Disposable? = null

    override fun getCart(activity: Activity, listener: GetWorkResponseListener) {
        disposableCart = ZenteviaService.getInstance().getFirstStepBlitz(activity, workId).subscribe {
            if (it.withSuccess()) {
                listener.onCartReceived(it.response!!, wrapToList(it.response!!.item), it.responseType)
            } else {
                listener.onConnectionError()
            }
        }
    }

    /**
     * No request is made and the listener is never called.
     */
    override fun removeItems(activity: Activity, listener: GetWorkResponseListener, items: String) { }

    override fun refresh(activity: Activity, listener: GetWorkResponseListener) {
        disposableRefresh = ZenteviaService.getInstance().refreshFirstStepBlitz(activity, workId).subscribe {
            // A failed refresh is reported as a connection error.
            if (it.withSuccess()) {
                listener.onRefreshCartCompleted(it.response!!, wrapToList(it.response!!.item), it.responseType)
            } else {
                listener.onConnectionError()
            }
        }
    }

    /**
     * Turns the single cart item into a one-element list, the shape the listener takes for both
     * the load and the refresh result.
     */
    fun wrapToList(item: EntityCartItem): List<EntityCartItem> {
        return ArrayList<EntityCartItem>().apply {
            add(item)
        }
    }

    /**
     * Disposing stops any pending load or refresh from reporting to the listener; it is harmless
     * before either request was made.
     */
    override fun cancel() {
        disposableCart?.dispose()
        disposableRefresh?.dispose()
    }
}
