/*
 * Callback for an address request: one method receives the data, the other signals failure.
 */
package ru.zentevia.fragment.cart.first.strategy.addresses

import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData

interface OnAddressesReceivedListener {
    fun onAddressesReceived(data: EntityCartAddressesData)
    fun onRequestError()
}
