/*
 * Common read-only counters and flags shared by topic and collection entities.
 */
package ru.zentevia.server.entities.topic

interface EntityObjectInfo {
    val isFavorite: Boolean
    val countFavorites: Int
    val countComments: Int
    val contentType: Int
    val isLiked: Boolean
    val countLikes: Int
}
