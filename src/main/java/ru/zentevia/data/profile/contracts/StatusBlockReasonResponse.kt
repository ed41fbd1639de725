/*
 * Gson maps reason_text and re_moderation onto these two fields, whose Kotlin defaults are null
 * text and 0.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class StatusBlockReasonResponse(

    @SerializedName("reason_text") val mReasonText: String? = null,
    @SerializedName("re_moderation") val mReModeration: Int = 0
)
