/*
 * Gson-mapped payload holding a result string and a flag telling whether a phone number is
 * requested.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

class ActivateProgramLoyaltyData {
    @SerializedName("result")
    var result = ""

    /**
     * Bound to the JSON key request_phone, and it stays false when that key is absent.
     */
    @SerializedName("request_phone")
    var needPhone = false
}
