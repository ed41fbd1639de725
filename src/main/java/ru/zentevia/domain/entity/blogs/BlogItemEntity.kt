/*
 * Holds one blog list entry with its topic, author and event fields and its like, favorite and
 * comment counts.
 */
package ru.zentevia.domain.entity.blogs

data class BlogItemEntity(
    val topicId: Long,
    val contentType: Int,
    val userId: Long,
    val userName: String?,
    val topicAvatar: String?,
    val topicName: String?,
    val countLikes: Int,
    val countFavorites: Int,
    val countComments: Int,
    val favorite: Int,
    val liked: Int,
    val eventDate: String?,
    val eventAddress: String?,
)
