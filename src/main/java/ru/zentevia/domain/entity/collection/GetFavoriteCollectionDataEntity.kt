/*
 * Groups a collection's author details, counters and date string with its nested
 * FavoriteCollectionItemEntity values. The items list may be null rather than empty.
 */
package ru.zentevia.domain.entity.collection

data class GetFavoriteCollectionDataEntity (
    val collectionId: Long,
    val title: String,
    val authorName: String,
    val authorId: Long,
    val authorAvatar: String,
    val authorLocation: String,
    val comments: Int,
    val likes: Int,
    val favorites: Int,
    val collectionDt: String,
    val items: List<FavoriteCollectionItemEntity>?
)
