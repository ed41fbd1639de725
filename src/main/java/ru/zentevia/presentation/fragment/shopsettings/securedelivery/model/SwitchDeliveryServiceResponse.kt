/*
 * Adds the nested data object under key data to the shared EntityDefaultData response fields; null
 * when absent.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SwitchDeliveryServiceResponse: EntityDefaultData() {

    @SerializedName("data")
    var data: SwitchDeliveryServiceData? = null

}
