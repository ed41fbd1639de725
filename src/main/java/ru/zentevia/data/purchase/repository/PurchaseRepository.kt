/*
 * Stands in for the PurchaseRepository interface that PurchaseRepositoryImpl (data/purchase/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.data.purchase.repository

import ru.zentevia.domain.entity.purchase.WaybillDataEntity

interface PurchaseRepository {
    suspend fun getImageUrlForImages(): Result<String>

    suspend fun getWaybillLink(orderId: Long): Result<WaybillDataEntity>

    suspend fun isPurchasedDg(orderId: Long): Result<String>

    suspend fun setTrackNumber(orderId: Long, trackNumber: String): Result<Boolean>
}
