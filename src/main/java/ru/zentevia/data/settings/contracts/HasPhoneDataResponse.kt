package ru.zentevia.data.settings.contracts

import unnamed.AlternateKey

/**
 * result has no default, so every instance needs an explicit value.
 */
data class HasPhoneDataResponse(

    @AlternateKey("result")
    val result: Boolean
)
