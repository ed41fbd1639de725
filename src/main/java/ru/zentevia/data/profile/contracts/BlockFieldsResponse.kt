/*
 * Maps the numeric JSON keys 14 and 9 to avatar and status block reasons, each null when absent.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class BlockFieldsResponse(
    @SerializedName("14")
    val mAvatarBlockReason: AvatarBlockReasonResponse? = null,
    @SerializedName("9")
    val mStatusBlockReason: StatusBlockReasonResponse? = null
)
