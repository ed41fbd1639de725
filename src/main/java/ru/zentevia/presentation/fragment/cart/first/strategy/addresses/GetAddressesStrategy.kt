/*
 * Defines the contract for fetching addresses into a listener, with a cancel that does nothing by
 * default.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.addresses

import android.os.Bundle

abstract class GetAddressesStrategy {

    abstract fun getAddresses(
        bundle: Bundle,
        listener: OnAddressesReceivedListener
    )

    open fun cancel() {

    }
}
