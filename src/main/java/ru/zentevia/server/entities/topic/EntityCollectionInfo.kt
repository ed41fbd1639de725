/*
 * Gson fills the raw collection counters and flags into the mutable fields, and the
 * EntityObjectInfo overrides return them unchanged, so list code can read collections and topics
 * through one interface.
 */
package ru.zentevia.server.entities.topic

import com.google.gson.annotations.SerializedName

/**
 * информация о сборке для списка тем
 */
class EntityCollectionInfo : EntityObjectInfo {
    @SerializedName("count_favorites")
    var favoritesCount = 0

    @SerializedName("in_favorite")
    var inFavorite = false

    @SerializedName("count_comments")
    var commentsCount = 0

    @SerializedName("content_type")
    var typeContent = 0

    @SerializedName("count_likes")
    var likesCount = 0

    @SerializedName("in_likes")
    var inLikes = false

    /**
     * Unlike EntityTopicInfo, the flags here are real booleans, so no comparison with 1 is needed.
     */
    override val isFavorite: Boolean
        get() = inFavorite
    override val countFavorites: Int
        get() = favoritesCount
    override val countComments: Int
        get() = commentsCount
    override val contentType: Int
        get() = typeContent
    override val isLiked: Boolean
        get() = inLikes
    override val countLikes: Int
        get() = likesCount
}
