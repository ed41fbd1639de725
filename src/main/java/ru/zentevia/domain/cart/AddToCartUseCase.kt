/*
 * Adds the item described by a Bundle to the cart, sending the add-to-cart push statistic first
 * and then returning the repository's Result.
 */
package ru.zentevia.domain.cart

import android.os.Bundle
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl

class AddToCartUseCase(private val repository: CartRepositoryImpl, private val pushStatistics: PushStatistics) {

    suspend operator fun invoke(bundle: Bundle?): Result<UserInfoEntity> {
        // Sent before the repository call, so the statistic is recorded even when the add returns
        // a failure Result.
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_CART_STAT.param)
        return repository.addItemToCart(bundle)
    }
}
