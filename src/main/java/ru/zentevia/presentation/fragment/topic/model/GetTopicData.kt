/*
 * Maps the JSON response for a single topic, whose payload sits under "data" with optional
 * "topic_info" and "topic_body" parts. TopicInfo holds the topic's metadata, author, counters,
 * event details, banner sections and embedded comments. It exposes some of these through the
 * EventHolder and WorkStats overrides. Several server fields arrive as integer flags, and the
 * getters turn the value 1 into true and every other value into false. The comment, favorite and
 * like counters and the liked flag are private, so callers read them only through those overrides.
 */
package ru.zentevia.presentation.fragment.topic.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.EventHolder
import unnamed.WorkStats
import com.google.gson.annotations.SerializedName

data class GetTopicData(
    @SerializedName("data")
    val data: TopicData
) : EntityDefaultData() {

    /**
     * Both parts default to null, so a response without topic_info or topic_body still parses, and
     * callers must null-check topicInfo and topicBody before use.
     */
    data class TopicData(
        @SerializedName("topic_info")
        val topicInfo: TopicInfo? = null,
        @SerializedName("topic_body")
        val topicBody: String? = null
    ) {
        /**
         * Only costPart is declared var, so it is the one field that can change after parsing;
         * every other property is fixed once built. Flags such as favorite, liked, inCircle and
         * userIsMaster use integers, where 1 stands for yes. Each entry of sections is itself a
         * list of strings.
         */
        data class TopicInfo(
            @SerializedName("topic_id")
            val topicId: Int,
            @SerializedName("rubric_id")
            val rubricId: Int = 0,
            @SerializedName("rubric_name")
            val rubricName: String,
            @SerializedName("topic_name")
            val topicName: String,
            @SerializedName("dt")
            val dt: String,
            @SerializedName("urlname")
            val urlName: String,
            @SerializedName("count_comments")
            private val countComment: Int,
            @SerializedName("user_id")
            val userId: Long,
            @SerializedName("user_name")
            val userName: String,
            @SerializedName("user_is_master")
            val userIsMaster: Int,
            @SerializedName("user_avatar")
            val userAvatar: String,
            @SerializedName("favorite")
            val favorite: Int,
            @SerializedName("count_favorites")
            private val countFavorite: Int,
            @SerializedName("content_type")
            val contentType: Int,
            @SerializedName("liked")
            private val liked: Int,
            @SerializedName("count_likes")
            private val countLike: Int,
            @SerializedName("event_date")
            val eventDate: String,
            @SerializedName("show_time")
            private val showTime: Int? = 0,
            @SerializedName("event_address")
            val eventAddress: String,
            @SerializedName("event_city")
            val eventCity: String,
            @SerializedName("section_id_for_banner")
            val sectionIdForBanner: List<Int>,
            @SerializedName("topic_comments")
            val topicComments: TopicComments,
            @SerializedName("topic_avatar")
            val topicAvatar: String? = "",
            @SerializedName("sections")
            val sections: ArrayList<ArrayList<String>> = arrayListOf(),
            @SerializedName("difficulty")
            val difficulty: Int = 0,
            @SerializedName("work_time")
            val workTime: String = "",
            @SerializedName("materials")
            val materials: String? = "",
            @SerializedName("organizer")
            val organizer: String = "",
            @SerializedName("organizer_contacts")
            val organizerContacts: String = "",
            @SerializedName("cost_part_type")
            val costPartType: Int = 0,
            @SerializedName("cost_visit_type")
            val costVisitType: Int = 0,
            @SerializedName("cost_visit")
            val costVisit: Int = 0,
            @SerializedName("webinar")
            val webinar: Int = 0,
            @SerializedName("goes_limit")
            val goesLimit: Int = 0,
            @SerializedName("in_circle")
            internal val inCircle: Int = 0,
            @SerializedName("cost_part")
            var costPart: Int = 0,
            @SerializedName("event_info")
            val eventInfo: List<EventInfo>
        ) : EventHolder, WorkStats {

            // True only when showTime equals 1; null, the default 0 or any other number such as 2
            // gives false.
            val isShowTime: Boolean
                get() = showTime != null && showTime == 1

            // These overrides pass the parsed values through unchanged, so for example count_likes
            // = 5 in the JSON makes getCountLikes() return 5.
            override fun getContentTypes(): Int = contentType

            override fun getCountComments(): Int = countComment

            override fun getCountFavorites(): Int = countFavorite

            override fun getCountLikes(): Int = countLike

            // favorite = 1 gives true, while 0 or any other value gives false; isLiked below
            // treats liked the same way.
            override fun isFavorite(): Boolean = favorite == 1

            override fun isLiked(): Boolean = liked == 1

            // Exposes the internal inCircle flag as a Boolean: 1 gives true, and the default 0 or
            // any other value gives false.
            val isInCircle: Boolean
                get() = inCircle == 1
        }
    }
}
