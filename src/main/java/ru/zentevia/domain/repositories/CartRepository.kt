/*
 * Declares the cart calls a data layer must supply: minimum-price error modals, adding purchases,
 * online or blitz items, clearing and reading the cart, and delivery points. Every call suspends
 * and returns a Result.
 */
package ru.zentevia.domain.repositories

import android.os.Bundle
import ru.zentevia.domain.entity.cart.AppendBlitzPurchaseEntity
import ru.zentevia.domain.entity.cart.ErrorModalFroMinPriceEntity
import ru.zentevia.domain.entity.common.UserInfoEntity

interface CartRepository {

    suspend fun getErrorModalForMinPrice(type: Int, minPrice: String?, needAnotherPrice: String?): Result<ErrorModalFroMinPriceEntity>

    suspend fun appendPurchase(bundle: Bundle?): Result<Long?>

    suspend fun addOnlinePurchaseInCart(bundle: Bundle?): Result<AppendBlitzPurchaseEntity?>

    suspend fun clearCart(): Result<Boolean?>

    /**
     * Unlike the other Bundle-taking calls here, appendBlitz requires a non-null Bundle.
     */
    suspend fun appendBlitz(bundle: Bundle): Result<AppendBlitzPurchaseEntity?>

    suspend fun addItemToCart(args: Bundle?): Result<UserInfoEntity>

    /**
     * Result<Any> leaves the payload untyped, so callers must cast it.
     */
    suspend fun getCart(): Result<Any>

    suspend fun getDeliveryPointsOfDeliveryService(deliveryService: String?, city: String?, cityId: Int?, latitude: String?, longitude: String?, masterId: Long): Result<Any>

}
