/*
 * Holds the data part of a delivery-service switch reply; both flags stay false when missing from
 * the JSON.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

class SwitchDeliveryServiceData {

    @SerializedName("result")
    var result: Boolean = false

    @SerializedName("show_modal")
    var showModal: Boolean = false

}
