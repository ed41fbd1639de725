/*
 * Immutable record of one deal: identifiers, Int codes, display strings and optional unpaid data.
 */
package ru.zentevia.domain.entity.deal

import ru.zentevia.domain.entity.common.UnpaidEntity

/**
 * Only delivery and unpaidData may be null, and costTotal and date are kept as Strings.
 */
data class GetContactPurchaseEntity(
    val dealId: Long,
    val dealType: Int,
    val dealProcess: Int,
    val dealStatus: Int,
    val itemsCnt: Int,
    val typeOfDeal: Int,
    val buyerName: String,
    val merchantName: String,
    val title: String,
    val smallImgUrl: String,
    val date: String,
    val ratingStars: Int,
    val delivery: String?,
    val costTotal: String,
    val dtDeadline: Long,
    val textBlitz: String,
    val unpaidData: UnpaidEntity?
)
