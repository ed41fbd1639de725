/*
 * Gson reads the JSON keys code and msg into this result; missing keys keep the declared defaults.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class UpdateShopAddressDataResponse(
    @field:SerializedName("code")
    val code: Int = 0,

    @field:SerializedName("msg")
    val message: String = ""
)
