/*
 * Holds the integer email status read from the JSON key "status"; its default is 0.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class EmailStatusDataResponse(
    @SerializedName("status")
    val status: Int = 0
)
