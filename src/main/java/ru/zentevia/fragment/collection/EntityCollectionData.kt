/*
 * Holds one parsed collection, mapped from JSON keys by Gson: its caption, its list of works, its
 * author's id, name, avatar and location, its comment, like and favorite counts, and the viewer's
 * liked and favorited flags. objectInfo and profile are not read from JSON. Their getters regroup
 * the plain fields into an EntityCollectionInfo or an EntityProfile, so a change to a counter or
 * an author field shows up on the next read. Assigning either property does not change what it
 * returns.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.topic.EntityCollectionInfo

class EntityCollectionData {
    @SerializedName("caption")
    var collectionTitle: String = ""

    /**
     * Null when the reply has no items array, so readers must handle a missing list as well as an
     * empty one.
     */
    @SerializedName("items")
    var works: List<EntityWorkInfo>? = null

    @SerializedName("author_id")
    var authorId: Long = 0

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("author_avatar")
    var avatar: String = ""

    /**
     * The JSON key author_location is stored as address, and the profile getter copies it into
     * masterAddress.
     */
    @SerializedName("author_location")
    var address: String = ""

    @SerializedName("comments")
    var comments = 0

    @SerializedName("likes")
    var likes = 0

    @SerializedName("favorites")
    var favorites = 0

    @SerializedName("in_favorites")
    var inFavorites = false

    @SerializedName("liked")
    var inLikes = false

    @SerializedName("is_id")
    var isId: Long = 0

    // Always rebuilt from the counters above; the stored value is never read
    @Transient
    var objectInfo: EntityCollectionInfo? = null
        get() {
            val objectInfo = EntityCollectionInfo()
            objectInfo.commentsCount = comments
            objectInfo.likesCount = likes
            objectInfo.favoritesCount = favorites
            objectInfo.inFavorite = inFavorites
            objectInfo.inLikes = inLikes
            return objectInfo
        }

    // Always rebuilt from the author fields above; the stored value is never read
    @Transient
    var profile: EntityProfile? = null
        get() {
            val profile = EntityProfile()
            profile.masterAvatar = avatar
            profile.masterId = authorId
            profile.masterName = authorName
            profile.masterAddress = address
            return profile
        }
}
