package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Fields without a default must be supplied on construction; the rest fall back to 0, an empty
 * string or an empty list. Nullable ones such as showTime, topicAvatar and materials default to a
 * value yet still accept null, so readers must handle both. costPart is the only var, and the
 * generated equals and hashCode include it, so changing it while the object sits in a hash set or
 * map breaks lookups.
 */
data class TopicInfoResponse(
    @AlternateKey("topic_id")
    val topicId: Int,
    @AlternateKey("rubric_id")
    val rubricId: Int = 0,
    @AlternateKey("rubric_name")
    val rubricName: String,
    @AlternateKey("topic_name")
    val topicName: String,
    @AlternateKey("dt")
    val dt: String,
    @AlternateKey("urlname")
    val urlName: String,
    @AlternateKey("count_comments")
    val countComment: Int,
    @AlternateKey("user_id")
    val userId: Long,
    @AlternateKey("user_name")
    val userName: String,
    @AlternateKey("user_is_master")
    val userIsMaster: Int,
    @AlternateKey("user_avatar")
    val userAvatar: String,
    @AlternateKey("favorite")
    val favorite: Int,
    @AlternateKey("count_favorites")
    val countFavorite: Int,
    @AlternateKey("content_type")
    val contentType: Int,
    @AlternateKey("liked")
    val liked: Int,
    @AlternateKey("count_likes")
    val countLike: Int,
    @AlternateKey("event_date")
    val eventDate: String,
    @AlternateKey("show_time")
    val showTime: Int? = 0,
    @AlternateKey("event_address")
    val eventAddress: String,
    @AlternateKey("event_city")
    val eventCity: String,
    @AlternateKey("section_id_for_banner")
    val sectionIdForBanner: List<Int>,
    @AlternateKey("topic_comments")
    val topicComments: TopicCommentsResponse,
    @AlternateKey("topic_avatar")
    val topicAvatar: String? = "",
    @AlternateKey("sections")
    val sections: List<List<String>> = emptyList(),
    @AlternateKey("difficulty")
    val difficulty: Int = 0,
    @AlternateKey("work_time")
    val workTime: String = "",
    @AlternateKey("materials")
    val materials: String? = "",
    @AlternateKey("organizer")
    val organizer: String? = "",
    @AlternateKey("organizer_contacts")
    val organizerContacts: String? = "",
    @AlternateKey("cost_part_type")
    val costPartType: Int = 0,
    @AlternateKey("cost_visit_type")
    val costVisitType: Int = 0,
    @AlternateKey("cost_visit")
    val costVisit: Int = 0,
    @AlternateKey("webinar")
    val webinar: Int = 0,
    @AlternateKey("goes_limit")
    val goesLimit: Int = 0,
    @AlternateKey("in_circle")
    val inCircle: Int = 0,
    // Поле указано как var, поскольку оно перезаписывается
    @AlternateKey("cost_part")
    var costPart: Int = 0,
    @AlternateKey("event_info")
    val eventInfo: List<EventInfoResponse>
)
