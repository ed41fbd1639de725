/*
 * Stands in for the CartProcessingRepository interface that CartProcessingRepositoryImpl (data/cartprocessing/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.entity.cartProcessing.CitiesDataEntity

interface CartProcessingRepository {
    suspend fun calculateBasket(basketId: Long, promoCode: String?, token: String?, deliveryCityId: Long?, quantity: Int?): Result<BasketEntity>

    suspend fun checkAvailableAddNewItemInCart(): Result<Boolean?>

    suspend fun deleteWorks(token: String?, workIds: String?): Result<Pair<Boolean?, Int>>

    suspend fun getBasket(basketId: Int, token: String?): Result<BasketEntity>

    suspend fun getCities(query: String?): Result<List<CitiesDataEntity>>
}
