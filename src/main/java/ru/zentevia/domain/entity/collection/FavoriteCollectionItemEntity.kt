/*
 * Holds one item's fields, all non-null except smallImgUrl. Prices and dates are kept as strings,
 * deleted is an Int, and the in-favorite and adult-image fields are Booleans.
 */
package ru.zentevia.domain.entity.collection

data class FavoriteCollectionItemEntity (
    val itemId: Long,
    val title: String,
    val price: String,
    val userName: String,
    val itemType: String,
    val user_id: Long,
    val pubDt: String,
    val deleted: Int,
    val priceBeforeDiscount: String,
    val discountFinishDt: String,
    val smallImgUrl: String?,
    val inFavorite: Boolean,
    val containsAdultImage: Boolean,
)
