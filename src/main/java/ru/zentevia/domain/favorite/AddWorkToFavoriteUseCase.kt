/*
 * Adds an item to favorites: invoke first logs an analytics event and a push-statistics event,
 * then returns the repository's Result for the add unchanged.
 */
package ru.zentevia.domain.favorite

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class AddWorkToFavoriteUseCase(
    private val repository: CommonRepositoryImpl,
    private val analytics: YandexAnalytics,
    private val pushStatistics: PushStatistics,
) {
    /**
     * Both events are sent before the repository call, so they are recorded even when the add
     * fails.
     */
    suspend fun invoke(itemId: Long): Result<EntityDefaultData> {
        analytics.sendYandexMetric(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.param)
        return repository.addWorkToFavorite(itemId)
    }
}
