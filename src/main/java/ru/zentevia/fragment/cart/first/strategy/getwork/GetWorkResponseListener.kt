/*
 * Receives results from a GetWorkStrategy: loaded or refreshed cart data with its item list,
 * removal results with nullable entity and warning data, and separate callbacks for load failures
 * and removal failures.
 */
package ru.zentevia.fragment.cart.first.strategy.getwork

import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.cart.firststep.EntityCartItem

import server.ResponseType

interface GetWorkResponseListener {
    fun onCartReceived(data: EntityDefaultData, list: List<EntityCartItem>, type: ResponseType)

    fun onRefreshCartCompleted(data: EntityDefaultData, items: List<EntityCartItem>, type: ResponseType)

    fun onConnectionError()

    fun onRemoveCompleted(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType)

    fun onRemoveError()
}
