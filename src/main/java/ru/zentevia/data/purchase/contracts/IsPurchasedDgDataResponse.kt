/*
 * Gson model of a nested data object; errorText maps error_text and may be null.
 */
package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName

data class IsPurchasedDgDataResponse(
    @SerializedName("error_text")
    val errorText: String? = null
)
