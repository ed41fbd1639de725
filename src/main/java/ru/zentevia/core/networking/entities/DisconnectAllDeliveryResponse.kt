/*
 * Response envelope that adds a nullable DisconnectAllDeliveryDataResponse payload in data to the
 * fields it inherits from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.safePurchase.contracts.DisconnectAllDeliveryDataResponse

class DisconnectAllDeliveryResponse : EntityDefaultData(){
    var data: DisconnectAllDeliveryDataResponse? = null
}
