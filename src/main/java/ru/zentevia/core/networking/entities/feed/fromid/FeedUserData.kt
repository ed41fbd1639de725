/*
 * Serializable Gson holder for a feed user's id, name and avatar, defaulting to zero and empty
 * strings.
 */
package ru.zentevia.core.networking.entities.feed.fromid

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class FeedUserData(
    @field:SerializedName("user_id") var userId: Long = 0,
    @field:SerializedName("user_name") var userName: String = "",
    @field:SerializedName("user_avatar") var userAvatar: String = ""
) : Serializable
