package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * A plain class without EntityDefaultData, unlike the other wrappers here; result is false unless
 * a value is given.
 */
class SetPreferredPaymentMethodsDataResponse(
    @AlternateKey("result") val result: Boolean = false
)
