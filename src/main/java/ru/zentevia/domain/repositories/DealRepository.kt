/*
 * Declares the deal and purchase calls a data layer must supply: feedback, declining, status
 * changes, listing with paging and search, contact purchases, payment status, orders and deadline
 * extension. Each call suspends and returns a Result.
 */
package ru.zentevia.domain.repositories

import android.os.Bundle
import ru.zentevia.domain.entity.deal.CheckWalletOnePurchaseStatusEntity
import ru.zentevia.domain.entity.deal.GetContactPurchasesEntity
import ru.zentevia.domain.entity.deal.DealsEntity
import ru.zentevia.domain.entity.deal.ExtendDeadlineDealEntity
import ru.zentevia.domain.entity.deal.PurchaseEntity
import ru.zentevia.domain.entity.common.UserInfoEntity

interface DealRepository {
    suspend fun addFeedback(bundle: Bundle): Result<Unit?>
    suspend fun declinePurchase(id: Long, message: String, status: Int): Result<Unit?>

    /**
     * The Result holds a nullable UserInfoEntity, so a success can still carry no user info.
     */
    suspend fun updateStatus(dealId: Long, currentStatus: String?, newStatus: Int, tip: Long?): Result<UserInfoEntity?>

    suspend fun getAllDeals(): Result<List<PurchaseEntity>>

    /**
     * pageSize is an Int but limit is a String; searchQuery alone may be null.
     */
    suspend fun getList(status: String, pageNumber: Int, dealType: Int, pageSize: Int, limit: String, searchQuery: String?): Result<DealsEntity>

    suspend fun getContactPurchases(page: Int, limit: Int, query: String?, search: String?, contact: Long): Result<GetContactPurchasesEntity>

    suspend fun getPaymentStatus(): Result<CheckWalletOnePurchaseStatusEntity>

    suspend fun appendOrder(purchaseType: Int, itemId: Long, orderMessage: Long, payToken: String?): Result<Unit>

    suspend fun extendDeadlineDeal(purchaseId: Long): Result<ExtendDeadlineDealEntity>

}
