/*
 * Keeps the stored cart counter in step with server responses and local additions, and signals
 * each change through the constructor's listener or, when there is none, by publishing a profile
 * cart-update event on the bus. A bus subscription to the action-bar cart message also fires the
 * listener, and dispose ends it.
 */
package ru.zentevia.core.utils.cart

import android.content.Context
import android.view.Menu
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.CommonEvent
import server.ResponseType
import unnamed.ReadableSource

class CartHandler(context: Context, private val cartChangeListener: (() -> Unit)? = null) :
    ReadableSource {

    private val busSession = RxBusSession().apply {
        subscribeMessage("UPDATE_ACTION_BAR_CART") { cartChangeListener?.invoke() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun updateCartCount(
        entity: EntityNew?,
        responseType: ResponseType?
    ) {
        val cartCount = entity?.cartCount ?: return
        // Cached responses are skipped so stale data cannot overwrite the counter, and an
        // unchanged count fires nothing.
        if (responseType != ResponseType.CACHE && cartCount != UserPersisted.getCartCounter()) {
            UserPersisted.setCartCounter(cartCount)
            // Publishing happens only when the listener is null, because invoke otherwise returns
            // Unit and the elvis never reaches its right side.
            cartChangeListener?.invoke() ?: RxBus.publish(CommonEvent.USER_PROFILE_CART_UPDATE)
        }
    }

    /** The legacy screens' form: updateCartCount for the counters of their server.entities.EntityNew. */
    fun changeCountersIfNeeded(entity: ru.zentevia.server.entities.EntityNew?, responseType: ResponseType?) {
        val cartCount = entity?.cartCount ?: return
        if (responseType != ResponseType.CACHE && cartCount != UserPersisted.getCartCounter()) {
            UserPersisted.setCartCounter(cartCount)
            cartChangeListener?.invoke() ?: RxBus.publish(CommonEvent.USER_PROFILE_CART_UPDATE)
        }
    }

    /** The legacy screens' form (written from its caller, the own circle's view model): the menu holds no cart badge. */
    fun onCreateOptionsMenu(@Suppress("UNUSED_PARAMETER") menu: Menu) {
    }

    fun incrementCartCount() {
        // Raises the count locally without a server check, so 3 becomes 4.
        UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1)
        cartChangeListener?.invoke() ?: RxBus.publish(CommonEvent.USER_PROFILE_CART_UPDATE)
    }

    fun clearSubscriptions() {
        busSession.dispose()
    }

    override fun isDisposed(): Boolean {
        return busSession.subscriptions.isEmpty()
    }

    override fun dispose() {
        clearSubscriptions()
    }
}
