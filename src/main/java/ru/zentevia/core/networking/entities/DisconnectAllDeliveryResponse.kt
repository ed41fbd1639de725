package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class DisconnectAllDeliveryResponse : EntityDefaultData(){
    /**
     * Stays null when the response omits "data". Check it before reading.
     */
    var data: DisconnectAllDelivery? = null
}
