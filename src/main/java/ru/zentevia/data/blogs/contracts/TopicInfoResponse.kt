/*
 * Holds one topic as Gson decodes it from JSON, with each property bound to its snake_case key by
 * @SerializedName so the Kotlin names can differ, as count_comments fills countComment. Besides
 * the topic it carries author fields, favorite and like counters, and event details such as date,
 * address, city and costs. It also carries banner section ids and the nested comment and
 * event-info objects, which their own classes decode. Every property is read-only except costPart.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the mutable costPart. Changing costPart while the object sits in a hash-based set or
 * serves as a map key therefore changes its hash, and lookups by it stop matching. copy(costPart =
 * ...) gives a changed value and leaves the original as it was.
 */
data class TopicInfoResponse(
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
    val countComment: Int,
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
    val countFavorite: Int,
    @SerializedName("content_type")
    val contentType: Int,
    @SerializedName("liked")
    val liked: Int,
    @SerializedName("count_likes")
    val countLike: Int,
    @SerializedName("event_date")
    val eventDate: String,
    @SerializedName("show_time")
    val showTime: Int? = 0,
    @SerializedName("event_address")
    val eventAddress: String,
    @SerializedName("event_city")
    val eventCity: String,
    @SerializedName("section_id_for_banner")
    val sectionIdForBanner: List<Int>,
    @SerializedName("topic_comments")
    val topicComments: TopicCommentsResponse,
    @SerializedName("topic_avatar")
    val topicAvatar: String? = "",
    @SerializedName("sections")
    val sections: List<List<String>> = emptyList(),
    @SerializedName("difficulty")
    val difficulty: Int = 0,
    @SerializedName("work_time")
    val workTime: String = "",
    @SerializedName("materials")
    val materials: String? = "",
    @SerializedName("organizer")
    val organizer: String? = "",
    @SerializedName("organizer_contacts")
    val organizerContacts: String? = "",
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
    val inCircle: Int = 0,
    // Поле указано как var, поскольку оно перезаписывается
    @SerializedName("cost_part")
    var costPart: Int = 0,
    @SerializedName("event_info")
    val eventInfo: List<EventInfoResponse>
)
