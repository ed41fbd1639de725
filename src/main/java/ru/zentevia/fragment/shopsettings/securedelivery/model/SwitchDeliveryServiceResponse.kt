/*
 * Wraps the switch reply, adding an optional data block to the common fields from
 * EntityDefaultData; data is null when absent.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class SwitchDeliveryServiceResponse : EntityDefaultData () {

    @SerializedName("data")
    var data: SwitchDeliveryServiceData? = null
}
