/*
 * Holds one boolean read from the JSON key result, false by default.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class BooleanDataResponse(
    @SerializedName("result") val result: Boolean = false
)
