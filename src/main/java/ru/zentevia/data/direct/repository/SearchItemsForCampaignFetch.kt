/*
 * Searches for items for one campaign, with optional filters by item, bought item, similar item,
 * shop and key, and returns the mapped results as a Result. The reply handling is the same as for
 * the other direct requests: a success needs a successful status and error code 0, and anything
 * else fails.
 */
package ru.zentevia.data.direct.repository

import kotlin.Result
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.direct.mapper.DirectMapper
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.toIntOrZero

internal suspend fun fetchSearchItemsForCampaign(
    logger: Logger,
    repository: DirectRepositoryImpl,
    campaignId: Int,
    itemId: Int?,
    buyItemId: Int?,
    similarToItemId: Int?,
    shopId: Int?,
    key: String?,
) = try {
    // Each nullable filter is passed on exactly as given, null included, so any filtering choice
    // is left to the API call.
    val response = repository.api.searchItemsForCampaign(
        campaignId = campaignId,
        itemId = itemId,
        buyItemId = buyItemId,
        similarToItemId = similarToItemId,
        shopId = shopId,
        key = key,
    )
    val data = response.body() as? EntityDefaultData

    // A reply that succeeds over HTTP but carries a nonzero error code goes to the else branch,
    // and that code is kept in the AppException.
    if(response.isSuccessful && data?.errorCode == 0) {
        response.body()?.let {
            Result.success(DirectMapper.mapSearchItemsForCampaign(it.data))
        } ?: Result.failure(Throwable())
    } else {
        Result.failure(
            AppException(
                message = data?.errorMessage ?: "",
                errorCode = data?.errorCode.toIntOrZero(),
                customError = response.hasErrorHeader(),
            )
        )
    }
} catch (e: Exception) {
    // Exceptions thrown by the search request are logged and then returned as the failure.
    logger.logHttpException(e)

    Result.failure(e)
}
