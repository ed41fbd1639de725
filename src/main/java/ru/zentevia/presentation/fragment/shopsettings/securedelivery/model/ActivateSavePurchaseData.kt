/*
 * Serializable payload of the save-purchase activation reply, read by Gson from snake_case keys.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActivateSavePurchaseData : Serializable {
    /**
     * Null unless the reply sends a modal description.
     */
    @SerializedName(value = "show_modal_variation")
    var modalContent: ActivateSavePurchaseModalData? = null

    @SerializedName("show_one_rouble_shop_modal")
    var showModalOneRouble = false

    @SerializedName("result")
    var result = ""

}
