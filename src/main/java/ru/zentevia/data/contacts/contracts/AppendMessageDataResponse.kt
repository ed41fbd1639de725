package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

data class AppendMessageDataResponse(
        @AlternateKey("message_id") val messageId: Int = 0,
        val text: String? = null,
        @AlternateKey("c_id") val cId: Int = 0,
        @AlternateKey("message_dt") val messageDt: String? = null,
        val sketchUrl: String? = ""
)
