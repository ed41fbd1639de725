/*
 * Gson model for an appended message's details; every property has a default, so omitted fields
 * keep it.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class AppendMessageDataResponse(
        @SerializedName("message_id") val messageId: Int = 0,
        val text: String? = null,
        @SerializedName("c_id") val cId: Int = 0,
        @SerializedName("message_dt") val messageDt: String? = null,
        val sketchUrl: String? = ""
)
