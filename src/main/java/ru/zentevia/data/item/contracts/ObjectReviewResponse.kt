/*
 * Describes one object review as Gson reads it from JSON, mapping keys such as obr_id, name_user
 * and name onto the Kotlin names obrId, userName and title.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that property null.
 */
data class ObjectReviewResponse(
    @SerializedName(value = "obr_id")
    val obrId: Int?,
    @SerializedName(value = "date")
    val date: String?,
    @SerializedName(value = "feedback")
    val feedback: String?,
    @SerializedName(value = "rating")
    val rating: Float?,
    @SerializedName(value = "from_user_id")
    val fromUserId: Long?,
    @SerializedName(value = "name_user")
    val userName: String?,
    @SerializedName(value = "name")
    val title: String?,
    @SerializedName(value = "from_user_avatar")
    val fromUserAvatar: String?,
    @SerializedName(value = "images")
    val images: List<ObjectReviewImageResponse>?
)
