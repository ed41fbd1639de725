/*
 * Holds a collection's title, author details, counters and in-favorites and in-likes flags. It
 * nests a works list of WorkInfoEntity values, which may be null.
 */
package ru.zentevia.domain.entity.collection

data class GetCollectionDataEntity (
    val isId: Long,
    val collectionTitle: String,
    val authorName: String,
    val authorId: Long,
    val avatar: String,
    val address: String,
    val comments: Int,
    val likes: Int,
    val favorites: Int,
    val inFavorites: Boolean,
    val inLikes: Boolean,
    val works: List<WorkInfoEntity>?
)
