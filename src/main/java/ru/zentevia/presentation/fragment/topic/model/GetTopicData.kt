package ru.zentevia.presentation.fragment.topic.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.EventHolder
import unnamed.WorkStats
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response wrapper: data is required, but both of its fields may be null.
 */
data class GetTopicData(
    @JsonName("data")
    val data: TopicData
) : EntityDefaultData() {

    /**
     * A response may carry the info without the body, or neither, so callers must null-check both.
     */
    data class TopicData(
        @JsonName("topic_info")
        val topicInfo: TopicInfo? = null,
        @JsonName("topic_body")
        val topicBody: String? = null
    ) {
        /**
         * Numeric flags (favorite, liked, in_circle, show_time) arrive as integers and are exposed
         * as Boolean getters below. costPart is the only mutable field.
         */
        data class TopicInfo(
            @JsonName("topic_id")
            val topicId: Int,
            @JsonName("rubric_id")
            val rubricId: Int = 0,
            @JsonName("rubric_name")
            val rubricName: String,
            @JsonName("topic_name")
            val topicName: String,
            @JsonName("dt")
            val dt: String,
            @JsonName("urlname")
            val urlName: String,
            @JsonName("count_comments")
            private val countComment: Int,
            @JsonName("user_id")
            val userId: Long,
            @JsonName("user_name")
            val userName: String,
            @JsonName("user_is_master")
            val userIsMaster: Int,
            @JsonName("user_avatar")
            val userAvatar: String,
            @JsonName("favorite")
            val favorite: Int,
            @JsonName("count_favorites")
            private val countFavorite: Int,
            @JsonName("content_type")
            val contentType: Int,
            @JsonName("liked")
            private val liked: Int,
            @JsonName("count_likes")
            private val countLike: Int,
            @JsonName("event_date")
            val eventDate: String,
            @JsonName("show_time")
            private val showTime: Int? = 0,
            @JsonName("event_address")
            val eventAddress: String,
            @JsonName("event_city")
            val eventCity: String,
            @JsonName("section_id_for_banner")
            val sectionIdForBanner: List<Int>,
            @JsonName("topic_comments")
            val topicComments: TopicComments,
            @JsonName("topic_avatar")
            val topicAvatar: String? = "",
            @JsonName("sections")
            val sections: ArrayList<ArrayList<String>> = arrayListOf(),
            @JsonName("difficulty")
            val difficulty: Int = 0,
            @JsonName("work_time")
            val workTime: String = "",
            @JsonName("materials")
            val materials: String? = "",
            @JsonName("organizer")
            val organizer: String = "",
            @JsonName("organizer_contacts")
            val organizerContacts: String = "",
            @JsonName("cost_part_type")
            val costPartType: Int = 0,
            @JsonName("cost_visit_type")
            val costVisitType: Int = 0,
            @JsonName("cost_visit")
            val costVisit: Int = 0,
            @JsonName("webinar")
            val webinar: Int = 0,
            @JsonName("goes_limit")
            val goesLimit: Int = 0,
            @JsonName("in_circle")
            internal val inCircle: Int = 0,
            @JsonName("cost_part")
            var costPart: Int = 0,
            @JsonName("event_info")
            val eventInfo: List<EventInfo>
        ) : EventHolder, WorkStats {

            // show_time is nullable. Null, or any value other than 1, gives false.
            val isShowTime: Boolean
                get() = showTime != null && showTime == 1

            // The raw counters are private, so counts are read only through these EventHolder
            // overrides.
            override fun getContentTypes(): Int = contentType

            override fun getCountComments(): Int = countComment

            override fun getCountFavorites(): Int = countFavorite

            override fun getCountLikes(): Int = countLike

            // Only exactly 1 counts as favorite. 0 or any other number reads as false.
            override fun isFavorite(): Boolean = favorite == 1

            // Same rule as isFavorite: only 1 means liked.
            override fun isLiked(): Boolean = liked == 1

            // True only when in_circle is 1. The field defaults to 0 if it is omitted.
            val isInCircle: Boolean
                get() = inCircle == 1
        }
    }
}
