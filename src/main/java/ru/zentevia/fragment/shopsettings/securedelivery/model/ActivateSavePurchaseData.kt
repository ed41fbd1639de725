/*
 * Gson-mapped payload that carries only the result string of a save-purchase activation.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

class ActivateSavePurchaseData {
    @SerializedName("result")
    var result = ""
}
