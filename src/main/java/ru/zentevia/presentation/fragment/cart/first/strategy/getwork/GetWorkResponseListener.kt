/*
 * Callbacks through which a GetWorkStrategy reports cart loading, refreshing and item removal.
 * Failures of both load and refresh go to onConnectionError, while removal failures go to
 * onRemoveError.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.getwork

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem

import server.ResponseType

interface GetWorkResponseListener {

    fun onCartReceived(data: EntityDefaultData, list: List<EntityCartItem>, type: ResponseType)

    fun onRemoveCompleted(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType)

    fun onRemoveError()

    fun onRefreshCartCompleted(data: EntityDefaultData, items: List<EntityCartItem>, type: ResponseType)

    fun onConnectionError()

}
