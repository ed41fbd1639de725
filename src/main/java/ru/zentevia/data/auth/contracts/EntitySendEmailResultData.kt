/*
 * Holds the boolean "result" flag nested under the send-email reply's "data" key.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

data class EntitySendEmailResultData(
    @SerializedName("result")
    val result: Boolean = false
)
