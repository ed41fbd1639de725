package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All fields default, so a bare instance has null reason and re-moderation 0.
 */
data class AvatarBlockReasonResponse(
    @AlternateKey("reason_text")
    val mReasonText: String? = null,
    @AlternateKey("re_moderation")
    val mReModeration: Int = 0,
    @AlternateKey("block_content")
    val mBlockContent: BlockContentResponse? = null
)
