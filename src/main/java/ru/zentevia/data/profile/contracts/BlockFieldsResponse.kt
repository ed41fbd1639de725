package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Block reasons sit under the numeric string keys 14 and 9; both may be null.
 */
data class BlockFieldsResponse(
    @AlternateKey("14")
    val mAvatarBlockReason: AvatarBlockReasonResponse? = null,
    @AlternateKey("9")
    val mStatusBlockReason: StatusBlockReasonResponse? = null
)
