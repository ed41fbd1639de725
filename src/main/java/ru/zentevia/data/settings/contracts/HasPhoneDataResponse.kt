package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * result has no default, so every instance needs an explicit value.
 */
data class HasPhoneDataResponse(

    @AlternateKey("result")
    val result: Boolean
)
