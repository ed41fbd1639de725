/*
 * Describes the seller of a shop: id, link, account type, name, location, feedback count, rating
 * and two avatar sizes.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * The rating is typed as a string, so any numeric use must parse it first.
 */
data class MasterInfoResponse(
    @SerializedName("user_id") val userId: Long,
    val link: String,
    @SerializedName("account_type") val accountType: Int,
    val name: String,
    @SerializedName("user_location") val location: String,
    @SerializedName("master_fb_count") val masterFeedbackCount: Int,
    @SerializedName("master_rating") val masterRating: String,
    val avatar: String,
    @SerializedName("avatar_big") val avatarBig: String,
)
