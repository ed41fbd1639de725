/*
 * Receives either the fetched cart address data or a signal that the request failed.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.addresses

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData

interface OnAddressesReceivedListener {

    fun onAddressesReceived(data: EntityCartAddressesData)

    fun onRequestError()
}
