/*
 * Models the JSON returned when a topic is fetched, as mapped by Gson through the SerializedName
 * keys. The outer response holds a TopicData under "data", which carries optional topic metadata
 * and the topic body text. TopicInfo binds the topic's fields one to one and implements
 * EntityObjectInfo, turning integer 0/1 flags into booleans and exposing its count fields under
 * the interface's names.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

/**
 * Wraps the payload found under the "data" key; any other response fields come from
 * EntityDefaultData.
 */
data class GetTopicDataResponse(
    @SerializedName("data")
    val data: TopicData
) : EntityDefaultData() {

    /**
     * Both parts are nullable, so a response without "topic_info" or "topic_body" maps them to
     * null.
     */
    data class TopicData(
        @SerializedName("topic_info") val topicInfo: TopicInfo? = null,
        @SerializedName("topic_body") val topicBody: String? = null
    ) {
        /**
         * Each constructor parameter binds to the JSON key named in its SerializedName; costPart
         * is the only var, so it is the only field that can be reassigned after parsing.
         */
        data class TopicInfo(
            @SerializedName("topic_id") val topicId: Int,
            @SerializedName("rubric_id") val rubricId: Int = 0,
            @SerializedName("rubric_name") val rubricName: String,
            @SerializedName("topic_name") val topicName: String,
            @SerializedName("dt") val dt: String,
            @SerializedName("urlname") val urlName: String,
            @SerializedName("count_comments") val countComment: Int,
            @SerializedName("user_id") val userId: Long,
            @SerializedName("user_name") val userName: String,
            @SerializedName("user_is_master") val userIsMaster: Int,
            @SerializedName("user_avatar") val userAvatar: String,
            @SerializedName("favorite") val favorite: Int,
            @SerializedName("count_favorites") val countFavorite: Int,
            @SerializedName("content_type") val contentType: Int,
            @SerializedName("liked") val liked: Int,
            @SerializedName("count_likes") val countLike: Int,
            @SerializedName("event_date") val eventDate: String,
            @SerializedName("show_time") val showTime: Int? = 0,
            @SerializedName("event_address") val eventAddress: String,
            @SerializedName("event_city") val eventCity: String,
            @SerializedName("section_id_for_banner") val sectionIdForBanner: List<Int>,
            @SerializedName("topic_comments") val topicComments: TopicComments,
            @SerializedName("topic_avatar") val topicAvatar: String? = "",
            @SerializedName("sections") val sections: ArrayList<ArrayList<String>> = ArrayList(),
            @SerializedName("difficulty") val difficulty: Int = 0,
            @SerializedName("work_time") val workTime: String = "",
            @SerializedName("materials") val materials: String? = "",
            @SerializedName("organizer") val organizer: String = "",
            @SerializedName("organizer_contacts") val organizerContacts: String = "",
            @SerializedName("cost_part_type") val costPartType: Int = 0,
            @SerializedName("cost_visit_type") val costVisitType: Int = 0,
            @SerializedName("cost_visit") val costVisit: Int = 0,
            @SerializedName("webinar") val webinar: Int = 0,
            @SerializedName("goes_limit") val goesLimit: Int = 0,
            @SerializedName("in_circle") val inCircle: Int = 0,
            @SerializedName("cost_part") var costPart: Int = 0,
            @SerializedName("event_info") val eventInfo: List<EventInfo>

        ) : EntityObjectInfo {
            // Only the value 1 counts as true; 0, 2 or any other integer yields false.
            override val isFavorite: Boolean get() {
                return favorite == 1
            }

            // Uses the same rule as isFavorite: liked must be exactly 1.
            override val isLiked: Boolean get() {
                return liked == 1
            }

            // Returns the parsed "count_likes" value under the interface's name; the next three
            // getters do the same for comments, favorites and content type.
            override val countLikes: Int get() {
                return countLike
            }

            override val countComments: Int get() {
                return countComment
            }

            override val countFavorites: Int get() {
                return countFavorite
            }

            override val contentTypes: Int get() {
                return contentType
            }

            // True only when "in_circle" is 1.
            fun isInCircle() = inCircle == 1
            // showTime is nullable; a null never equals 1, so a missing value reads as not shown.
            fun isTimeShown() = showTime == 1
        }
    }
}
