/*
 * Holds the "result" flag, which stays false when the JSON omits it.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class EntitySendEmailResultData (

    @SerializedName("result") val result: Boolean = false

)
