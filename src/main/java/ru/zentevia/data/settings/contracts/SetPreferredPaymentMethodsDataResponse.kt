/*
 * Holds the boolean "result" flag read from a JSON response.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * Constructing without arguments sets result to false.
 */
class SetPreferredPaymentMethodsDataResponse(
    @SerializedName("result") val result: Boolean = false
)
