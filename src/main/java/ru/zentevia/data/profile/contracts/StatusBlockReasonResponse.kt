package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields have defaults, so omitting them gives null text and zero mReModeration.
 */
data class StatusBlockReasonResponse(

    @AlternateKey("reason_text") val mReasonText: String? = null,
    @AlternateKey("re_moderation") val mReModeration: Int = 0
)
