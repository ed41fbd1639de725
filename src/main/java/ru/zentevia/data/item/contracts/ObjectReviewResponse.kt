package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is nullable, so any key may be absent. The "name" key fills title, while the
 * "name_user" key fills userName.
 */
data class ObjectReviewResponse(
    @AlternateKey(value = "obr_id")
    val obrId: Int?,
    @AlternateKey(value = "date")
    val date: String?,
    @AlternateKey(value = "feedback")
    val feedback: String?,
    @AlternateKey(value = "rating")
    val rating: Float?,
    @AlternateKey(value = "from_user_id")
    val fromUserId: Long?,
    @AlternateKey(value = "name_user")
    val userName: String?,
    @AlternateKey(value = "name")
    val title: String?,
    @AlternateKey(value = "from_user_avatar")
    val fromUserAvatar: String?,
    @AlternateKey(value = "images")
    val images: List<ObjectReviewImageResponse>?
)
