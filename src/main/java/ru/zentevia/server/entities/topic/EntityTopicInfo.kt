/*
 * Topic record filled by Gson from snake_case JSON keys and exposed to list code through
 * EntityObjectInfo. Fields without @SerializedName map by their own names, so the private favorite
 * and liked fields come from the keys "favorite" and "liked". Integer flags such as favorite,
 * liked, in_circle and show_time are read as booleans only when equal to 1. Setters let callers
 * change those private flags after parsing, and the getters reflect the change at once.
 */
package ru.zentevia.server.entities.topic

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EntityTopicInfo : EntityObjectInfo {
    @SerializedName("topic_id")
    var topicId: Long = 0

    @SerializedName("topic_name")
    var topicName: String? = null

    var status = 0
    var dt: String? = null
    var readonly = 0

    @SerializedName("work_time")
    var workTime: String? = null

    @SerializedName("receive_go_notes")
    var receiveGoNotes = 0

    @SerializedName("goes_limit")
    var goesLimit = 0

    @SerializedName("goes_limit_type")
    var goesLimitType = 0

    @SerializedName("event_city")
    var eventCity: String? = null

    @SerializedName("event_address")
    var eventAddress: String? = null

    @SerializedName("event_date")
    var eventDate: String? = null

    /**
     * Private integer flag exposed only through isTimeShown and setShowTime; only the value 1
     * counts as shown.
     */
    @SerializedName("show_time")
    private var showTime = 0

    @SerializedName("in_circle")
    private var inCircle = 0

    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("user_name")
    var userName: String? = null

    var organizer: String? = null

    @SerializedName("user_avatar")
    var userAvatar: String? = null

    @SerializedName("organizer_contacts")
    var organizerContacts: String? = null

    @SerializedName("topic_avatar")
    var topicAvatar: String? = null

    @SerializedName("rubric_id")
    var rubricId = 0

    @SerializedName("rubric_name")
    var rubricName: String? = null
    /**
     * Filled from the key "favorite"; 1 reads as favorited, while any other value, such as 0 or 2,
     * reads as false.
     */
    private var favorite = 0

    @SerializedName("count_favorites")
    var favoritesCount = 0
    private var liked = 0

    @SerializedName("count_likes")
    var likesCount = 0

    @SerializedName("total_click")
    var totalClick = 0

    @SerializedName("count_comments")
    var commentsCount = 0
    var webinar = 0

    @SerializedName("cost_visit_type")
    var costVisitType = 0

    @SerializedName("cost_part")
    var costPart = 0

    @SerializedName("cost_part_type")
    var costPartType = 0

    @SerializedName("cost_visit")
    var costVisit = 0

    @SerializedName("urlname")
    var urlName: String? = null

    @SerializedName("urlname_short")
    var urlNameShort: String? = null
    var difficulty = 0

    @SerializedName("content_type")
    var typeContent = 0
    var materials: String? = null
    var tags: String? = null
    /**
     * Nested string lists from JSON, for example [["a","b"],["c"]]; null when the key is missing.
     */
    var sections: ArrayList<ArrayList<String>>? = null
    override val isFavorite: Boolean
        get() = favorite == 1
    override val isLiked: Boolean
        get() = liked == 1
    val isInCircle: Boolean
        get() = inCircle == 1
    val isTimeShown: Boolean
        get() = showTime == 1
    override val countLikes: Int
        get() = likesCount
    override val countComments: Int
        get() = commentsCount
    override val countFavorites: Int
        get() = favoritesCount
    override val contentType: Int
        get() = typeContent

    /**
     * Setters take the raw integer, so pass 1 to set a flag and 0 to clear it; the boolean getters
     * change accordingly.
     */
    fun setFavorite(favorite: Int) {
        this.favorite = favorite
    }

    fun setLiked(liked: Int) {
        this.liked = liked
    }

    fun setInCircle(inCircle: Int) {
        this.inCircle = inCircle
    }

    fun setShowTime(showTime: Int) {
        this.showTime = showTime
    }
}
