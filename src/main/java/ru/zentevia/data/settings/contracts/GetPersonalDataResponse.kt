/*
 * Gson-mapped personal account data, where every field is nullable and defaults to null, so any
 * key missing from the JSON stays null.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class GetPersonalDataResponse(
    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("shop_address")
    val shopAddress: String? = null,

    @SerializedName("has_password")
    val hasPassword: Boolean? = null
)
