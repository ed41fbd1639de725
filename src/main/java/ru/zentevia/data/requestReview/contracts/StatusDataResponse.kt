/*
 * Gson model of a request result, where both fields stay null when absent from the JSON.
 */
package ru.zentevia.data.requestreview.contracts

import com.google.gson.annotations.SerializedName

data class StatusDataResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
)
