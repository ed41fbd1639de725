/*
 * Loads the cart for one work, identified by workId, from the Blitz first-step endpoint and
 * reports the result through GetWorkResponseListener. getCart and refresh send the same request
 * and differ only in which callback receives the result. Each keeps its own Disposable so that
 * cancel can drop both. Removal does nothing here.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.networking.entities.cart.firststep.BlitzCartData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem

class BlitzGetWorkStrategy(
    private val workId: Long
) : GetWorkStrategy {

    private var disposableCart            : Disposable? = null
    private var disposableRefresh         : Disposable? = null

    override fun getCart(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableCart = getLmService().getFirstStepBlitz(
            caller = fragment,
            workId = workId
        ).subscribe {
            // On success the response must be non-null and a BlitzCartData, or the !! or the cast
            // throws inside the subscriber.
            if (it.withSuccess()) {
                listener.onCartReceived(
                    data = it.response!!,
                    list = wrapToList((it.response as BlitzCartData).getEntityPaypalItemData().item),
                    type = it.responseType
                )
            } else listener.onConnectionError()
        }
    }

    override fun refresh(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableRefresh = getLmService().getFirstStepBlitz(
            caller = fragment,
            workId = workId
        ).subscribe {
            if (it.withSuccess()) {
                listener.onRefreshCartCompleted(
                    data = it.response!!,
                    items = wrapToList((it.response as BlitzCartData).getEntityPaypalItemData().item),
                    type = it.responseType
                )
            } else listener.onConnectionError()
        }
    }

    override fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String) {
        // do nothing
    }

    /**
     * Fields for calls that were never started stay null and are skipped.
     */
    override fun cancel() {
        disposableCart?.dispose()
        disposableRefresh?.dispose()
    }

    /**
     * Returns a new mutable list holding only item, so one EntityCartItem becomes a list of size
     * 1.
     */
    fun wrapToList(item: EntityCartItem): MutableList<EntityCartItem>{
        val list = mutableListOf<EntityCartItem>()
        list.add(item)
        return list
    }

}
