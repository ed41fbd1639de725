package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field defaults to null, so any one may be absent; a null hasPassword is not the same as
 * false.
 */
data class GetPersonalDataResponse(
    @AlternateKey("phone_number")
    val phoneNumber: String? = null,

    @AlternateKey("email")
    val email: String? = null,

    @AlternateKey("shop_address")
    val shopAddress: String? = null,

    @AlternateKey("has_password")
    val hasPassword: Boolean? = null
)
