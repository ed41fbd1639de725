/*
 * Relays counters for the own-circle screen. An RxBus session sends subscriber and circle tab
 * titles to the presenter, and sends new-entity metadata to the cart handler. The cart handler
 * also fills the options menu. The bus session and the cart handler are both released in dispose,
 * so the listeners stop once the view model is disposed.
 */
package ru.zentevia.viewmodel.circle

import android.content.Context
import android.view.Menu
import android.view.View

import ru.zentevia.fragment.circle.OwnCircleFragment
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.view.circle.OwnCirclePresenter
import ru.zentevia.viewmodel.ViewModelDisposables

import server.ResponseType

class OwnCircleViewModel(
    private val ownCirclePresenter: OwnCirclePresenter,
    context: () -> Context?,
    invalidateOptionsMenu: () -> Unit,
) : ViewModelDisposables() {
    /**
     * context() is read only once, at construction, and a null context throws here.
     */
    private val cartHandler = CartHandler(context()!!, invalidateOptionsMenu)

    override val view: View get() = ownCirclePresenter.view

    init {
        // The session is stored under a key in disposables, so super.dispose() ends it along with
        // the other subscriptions.
        disposables["rxBus"] = RxBusSession()
            .listen("subscriber_counter_changed") { tabTitle: String ->
                ownCirclePresenter.setSubscriberTabTitle(tabTitle)
            }
            .listen("circle_counter_changed") { tabTitle: String ->
                ownCirclePresenter.setCircleTabTitle(tabTitle)
            }
            .listen(OwnCircleFragment.ENTITY_NEW_RECEIVED) { data: ResponseMetaData? ->
                onEntityNewReceived(data)
            }
    }

    override fun dispose() {
        super.dispose()
        cartHandler.dispose()
    }

    fun onCreateOptionsMenu(menu: Menu) {
        cartHandler.onCreateOptionsMenu(menu)
    }

    fun onEntityNewReceived(responseMetaData: ResponseMetaData?) {
        proceedCountersUpdating(responseMetaData?.entityNew, responseMetaData?.responseType)
    }
    private fun proceedCountersUpdating(newEntity: EntityNew?, responseType: ResponseType?) {
        cartHandler.changeCountersIfNeeded(newEntity, responseType)
    }
}
