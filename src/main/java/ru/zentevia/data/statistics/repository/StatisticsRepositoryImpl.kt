/*
 * Sends statistics events such as item views, mail opens and preview statistics to a shop
 * statistics API, and fetches statistics for the user's own items. Every method runs its call on
 * the IO dispatcher and returns a Result instead of throwing. Each one applies the same rule: a
 * response counts as success only when its body is present, the HTTP status is successful and the
 * body's errorCode is 0. Any other response becomes an AppException built from the body's message
 * and code plus the error-header flag. Exceptions thrown by the call are logged and returned as a
 * failure.
 */
package ru.zentevia.data.statistics.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.data.statistics.mapper.StatisticsMapper
import ru.zentevia.core.logger.Logger
import unnamed.ShopStatisticsApi
import unnamed.StatisticsRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class StatisticsRepositoryImpl(
    private val logger: Logger,
    private val api: ShopStatisticsApi,
    private val mapper: StatisticsMapper
) : StatisticsRepository {

    override suspend fun addItemView(itemId: Long) = withContext(Dispatchers.IO) {
        try {
            // A success with no payload needs all three conditions at once. For example, HTTP 200
            // with body errorCode 3 fails with errorCode 3, and a response with no body fails with
            // an empty message.
            api.addItemView(itemId).let { response ->
                response.body()
                    ?.takeIf { response.isSuccessful && (it.errorCode == 0) }
                    ?.let { Result.success(Unit) }
                    ?: Result.failure(
                        AppException(
                            message = response.body()?.errorMessage.orEmpty(),
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
            }
        } catch (t: Exception) {
            // Every Exception thrown during the call is caught, logged and then returned as a
            // failure, so the caller only ever sees a Result.
            logger.logHttpException(t)
            Result.failure(t)
        }
    }

    /**
     * The paging values and the optional from/to bounds go to the API unchanged. Only an accepted
     * body is converted into the own-items statistics model.
     */
    override suspend fun getAtOwnItems(
        offset: Int,
        limit: Int,
        from: String?,
        to: String?,
    ) = withContext(Dispatchers.IO) {
        try {
            api.getOwnItemsStatistics(
                offset,
                limit,
                from,
                to
            ).let { response ->
                response.body()
                    ?.takeIf { response.isSuccessful && (it.errorCode == 0) }
                    ?.let { Result.success(StatisticsMapper.toShopOwnItemsStatisticsData(it)) }
                    ?: Result.failure(
                        AppException(
                            message = response.body()?.errorMessage.orEmpty(),
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
            }
        } catch (t: Exception) {
            logger.logHttpException(t)
            Result.failure(t)
        }
    }

    /**
     * This works like addItemView, but it targets one message within a mail, so both ids are sent.
     */
    override suspend fun openMail(mailId: Long, messageId: Long) = withContext(Dispatchers.IO) {
        try {
            api.openMail(
                mailId,
                messageId
            ).let { response ->
                response.body()
                    ?.takeIf { response.isSuccessful && (it.errorCode == 0) }
                    ?.let { Result.success(Unit) }
                    ?: Result.failure(
                        AppException(
                            message = response.body()?.errorMessage.orEmpty(),
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
            }
        } catch (t: Exception) {
            logger.logHttpException(t)
            Result.failure(t)
        }
    }

    /**
     * Both arguments may be null and are passed as they are. Only the response decides whether the
     * call succeeds.
     */
    override suspend fun savePreviewStatistic(
        previewId: String?,
        statistics: List<Long>?
    ) = withContext(Dispatchers.IO) {
        try {
            api.savePreviewStatistics(
                previewId,
                statistics
            ).let { response ->
                response.body()
                    ?.takeIf { response.isSuccessful && (it.errorCode == 0) }
                    ?.let { Result.success(Unit) }
                    ?: Result.failure(
                        AppException(
                            message = response.body()?.errorMessage.orEmpty(),
                            errorCode = response.body()?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader(),
                        )
                    )
            }
        } catch (t: Exception) {
            logger.logHttpException(t)
            Result.failure(t)
        }
    }
}
