/*
 * Base for address loaders; cancel does nothing unless a subclass overrides it.
 */
package ru.zentevia.fragment.cart.first.strategy.addresses

import android.os.Bundle

abstract class GetAddressesStrategy {
    abstract fun getAddresses(bundle: Bundle, listener: OnAddressesReceivedListener)
    open fun cancel() {}
}
