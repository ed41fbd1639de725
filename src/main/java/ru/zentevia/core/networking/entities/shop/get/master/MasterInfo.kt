/*
 * Serializable Gson model of the shop owner block, with @SerializedName mapping snake_case JSON
 * keys to these properties. In the conversion code, location becomes each item's userAddress and
 * link becomes the page link.
 */
package ru.zentevia.core.networking.entities.shop.get.master

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MasterInfo(
    @SerializedName("user_id")
    val userId: Long,
    val link: String,
    @SerializedName("account_type")
    val accountType: Int,
    val name: String,
    @SerializedName("user_location")
    val location: String,
    @SerializedName("master_fb_count")
    val masterFeedbackCount: Int,
    @SerializedName("master_rating")
    val masterRating: String,
    val avatar: String,
    @SerializedName("avatar_big")
    val avatarBig: String
): Serializable
