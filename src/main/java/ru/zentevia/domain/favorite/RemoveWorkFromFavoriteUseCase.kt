/*
 * Removes an item from favorites after logging one analytics event; two overloads accept the id as
 * a String or a Long and both return the repository's Result unchanged.
 */
package ru.zentevia.domain.favorite

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.data.common.contracts.DeleteFavoriteItemsResponse
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class RemoveWorkFromFavoriteUseCase(
    private val repository: CommonRepositoryImpl,
    private val analytics: YandexAnalytics
) {
    suspend fun invoke(itemId: String): Result<DeleteFavoriteItemsResponse> {
        analytics.sendYandexMetric(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
        return repository.removeFromFavorites(itemId)
    }
    /**
     * Converts the Long to decimal text, e.g. 42 becomes "42", and otherwise matches the String
     * overload, event first and request second.
     */
    suspend fun invoke(itemId: Long): Result<DeleteFavoriteItemsResponse> {
        analytics.sendYandexMetric(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
        return repository.removeFromFavorites(itemId.toString())
    }
}
