package ru.zentevia.core.networking.entities.feed.fromid

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
class FeedUserData(
    @field:AlternateKey("user_id") var userId: Long = 0,
    @field:AlternateKey("user_name") var userName: String = "",
    @field:AlternateKey("user_avatar") var userAvatar: String = ""
) : Serializable
