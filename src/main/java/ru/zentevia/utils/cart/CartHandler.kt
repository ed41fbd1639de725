/*
 * Keeps the cart item count, stored through User, in step with server responses and local changes,
 * and asks the screen to redraw. Every change saves the count, then calls onCartCountChanged when
 * one was given, or otherwise invalidates the options menu. A bus subscription opened at
 * construction and closed by dispose reacts to UPDATE_ACTION_BAR_CART by redrawing the badge on
 * menuItem.
 */
package ru.zentevia.utils.cart

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.core.utils.CommonEvent
import ru.zentevia.utils.FragmentComponent
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.withCounterBadge
import server.ResponseType

class CartHandler(
    val context: () -> Context?,
    private val onCartCountChanged: (() -> Unit)? = null
) : FragmentComponent {

    companion object {
        const val UPDATE_ACTION_BAR_CART = "UPDATE_ACTION_BAR_CART"
    }

    /**
     * The subscription starts as soon as the handler is built and stays active until dispose or
     * onDestroy is called.
     */
    private val rxBusSession = RxBusSession().listen(UPDATE_ACTION_BAR_CART) { update() }

    /**
     * The badge text is the stored count read at call time. Nothing is drawn if the context is
     * gone, or if the item or its icon is null.
     */
    private fun updateCartItem(item: MenuItem?) {
        context()?.let { context ->
            item?.icon?.let { item.icon = it.withCounterBadge(context, cartCounter().toString()) }
        }
    }

    fun onCreateOptionsMenu(menu: Menu) {
        return
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        onCreateOptionsMenu(menu)
    }

    fun changeCountersIfNeeded(entityNew: EntityNew?, type: ResponseType?) {
        // Cached responses are skipped, so only fresh server data can overwrite the stored count.
        entityNew ?: return
        if (type == ResponseType.CACHE) return

        entityNew.let { entity ->
            if (entity.cartCount != cartCounter()) {
                User.saveCartCounter(entity.cartCount)
                // A supplied callback replaces the global menu invalidation rather than adding to
                // it.
                when(onCartCountChanged){
                    null -> CommonEvent.invalidateOptionsMenu()
                    else -> onCartCountChanged()
                }
            }
        }
    }

    fun updateCart(count: Int) {
        User.saveCartCounter(count)
        when(onCartCountChanged){
            null -> CommonEvent.invalidateOptionsMenu()
            else -> onCartCountChanged()
        }
    }

    fun incrementCart(){
        // This reads the stored value and writes it back plus one; the increment is built on
        // whatever User currently holds.
        User.saveCartCounter(User.getCartCounter() + 1)
        when(onCartCountChanged){
            null -> CommonEvent.invalidateOptionsMenu()
            else -> onCartCountChanged()
        }
    }

    fun incrementCart(value: Int){
        User.saveCartCounter(User.getCartCounter() + value)
        when(onCartCountChanged){
            null -> CommonEvent.invalidateOptionsMenu()
            else -> onCartCountChanged()
        }
    }

    private fun cartCounter(): Int {
        return User.getCartCounter()
    }

    private fun update() {
        updateCartItem(menuItem)
    }

    override fun isDisposed(): Boolean{
        return rxBusSession.isDisposed()
    }

    override fun dispose() {
        onDestroy()
    }

    @Deprecated(message = "Use dispose method instead")
    fun onDestroy() {
        rxBusSession.dispose()
    }

    private var menuItem: MenuItem? = null

}

/**
 * Accepts a null handler or null metadata and then does nothing. Otherwise it passes the first and
 * third components as the entity and the response type.
 */
fun CartHandler?.changeCountersIfNeeded(responseMetaData: ResponseMetaData?){
    this ?: return
    responseMetaData?.let {
        changeCountersIfNeeded(it.component1(), it.component3())
    }
}
