/*
 * Gson-filled loyalty activation payload; absent keys leave the false and empty-string defaults.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

class ActivateProgramLoyaltyData {
    @SerializedName("request_phone")
    var needPhone = false

    @SerializedName("result")
    var result = ""
}
