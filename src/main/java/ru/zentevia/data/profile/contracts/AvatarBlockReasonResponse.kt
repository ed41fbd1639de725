/*
 * Avatar block reason: optional text, a re_moderation integer defaulting to zero, and optional
 * blocked image sizes.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class AvatarBlockReasonResponse(
    @SerializedName("reason_text")
    val mReasonText: String? = null,
    @SerializedName("re_moderation")
    val mReModeration: Int = 0,
    @SerializedName("block_content")
    val mBlockContent: BlockContentResponse? = null
)
