/*
 * Holds the full detail of one topic: rubric, author, counters, event and cost data, its comments
 * and a list of event info. Only showTime, topicAvatar and materials may be null, so whoever
 * builds it must supply every other field.
 */
package ru.zentevia.domain.entity.blogs

/**
 * topicId is an Int here, while BlogItemEntity holds it as a Long.
 */
data class TopicInfoEntity(
    val topicId: Int,
    val rubricId: Int,
    val rubricName: String,
    val topicName: String,
    val dt: String,
    val urlName: String,
    val countComment: Int,
    val userId: Long,
    val userName: String,
    val userIsMaster: Int,
    val userAvatar: String,
    val favorite: Int,
    val countFavorite: Int,
    val contentType: Int,
    val liked: Int,
    val countLike: Int,
    val eventDate: String,
    val showTime: Int?,
    val eventAddress: String,
    val eventCity: String,
    val sectionIdForBanner: List<Int>,
    val topicComments: TopicCommentsEntity,
    val topicAvatar: String?,
    val sections: List<List<String>>,
    val difficulty: Int,
    val workTime: String,
    val materials: String?,
    val organizer: String,
    val organizerContacts: String,
    val costPartType: Int,
    val costVisitType: Int,
    val costVisit: Int,
    val webinar: Int,
    val goesLimit: Int,
    val inCircle: Int,
    val costPart: Int,
    val eventInfo: List<EventInfoEntity>
)
