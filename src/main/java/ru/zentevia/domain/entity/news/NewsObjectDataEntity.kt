/*
 * Flat record of one news item's content; only smallImageUrl and itemsetImages may be null, so
 * every other field must be supplied when building it.
 */
package ru.zentevia.domain.entity.news

/**
 * Flags such as inBasket, exclusive, favorite and liked are Int, while containsAdultImage and
 * isPurchasedDg are Boolean.
 */
data class NewsObjectDataEntity(
    val description: String,
    val objectId: Long,
    val title: String,
    val smallImageUrl: String?,
    val itemsetImages: List<String>?,
    val price: String,
    val inBasket: Int,
    val exclusive: Int,
    val favorite: Int,
    val countFavorites: Int,
    val articleId: Int,
    val link: String,
    val itemsetId: Long,
    val contactId: Long,
    val liked: Int,
    val countComments: Int,
    val city: String,
    val countLikes: Int,
    val eventDate: String,
    val eventAddress: String,
    val containsAdultImage: Boolean,
    val isPurchasedDg: Boolean
)
