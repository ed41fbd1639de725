/*
 * Declares read-only like, favourite and comment counters and flags, plus a content type number,
 * for implementers to supply.
 */
package ru.zentevia.data.profile.contracts

interface EntityObjectInfo {
    val contentTypes: Int
    val isLiked: Boolean
    val isFavorite: Boolean
    val countFavorites: Int
    val countLikes: Int
    val countComments: Int
}
