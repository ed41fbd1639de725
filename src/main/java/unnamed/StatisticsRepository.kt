/*
 * Stands in for the StatisticsRepository interface that StatisticsRepositoryImpl (data/statistics/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.common.ShopOwnItemsStatisticsDataEntity

interface StatisticsRepository {
    suspend fun addItemView(itemId: Long): Result<Unit>

    suspend fun getAtOwnItems(offset: Int, limit: Int, from: String?, to: String?): Result<ShopOwnItemsStatisticsDataEntity>

    suspend fun openMail(mailId: Long, messageId: Long): Result<Unit>

    suspend fun savePreviewStatistic(previewId: String?, statistics: List<Long>?): Result<Unit>
}
