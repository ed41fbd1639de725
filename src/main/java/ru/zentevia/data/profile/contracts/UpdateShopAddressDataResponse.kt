package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Missing keys fall back to code 0 and an empty message.
 */
data class UpdateShopAddressDataResponse(
    @field:AlternateKey("code")
    val code: Int = 0,

    @field:AlternateKey("msg")
    val message: String = ""
)
