/*
 * Asks the server through updateItemStatus to move an item to a new state. On an accepted reply it
 * builds a CrossPostingInfoEntity from the returned user info and optional warning data. A
 * rejected reply becomes an AppException failure carrying the server message, the error code and
 * the error-header flag, and a thrown exception is logged and returned as a failure.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.item.mapper.ItemMapper
import ru.zentevia.domain.entity.item.CrossPostingInfoEntity
import ru.zentevia.domain.entity.item.WarningDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.ItemsApi
import unnamed.UserInfoMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal suspend fun fetchUpdateItemStatus(
    itemsApi: ItemsApi,
    logger: Logger,
    mapper: ItemMapper,
    id: Long,
    stateID: Int
): Result<CrossPostingInfoEntity>
{
    return try {
        val response = itemsApi.updateItemStatus(id, stateID)
        val body = response.body()
        val data = body as? EntityDefaultData
        if (response.isSuccessful && data != null && data?.errorCode == 0) {
            if (body != null) {
                val userInfoCurrentLogin = UserInfoMapper.toUserInfoEntityFromResponse(body.userInfoResponse)
                // The run block executes only when warningData is non-null, so a reply without it
                // still succeeds, with null warning data in the entity.
                val warningData = body.warningData?.run {
                    WarningDataEntity(
                        delayedSending,
                        workNotEnough
                    )
                }
                Result.success(
                    CrossPostingInfoEntity(
                        userInfoEntity = userInfoCurrentLogin,
                        warningData = warningData
                    )
                )
            } else Result.failure(Throwable())
        }
        else {
            // The error code goes through the extension form of intOrZero here, whereas the
            // statistics senders call it as a plain function.
            Result.failure(
                AppException(
                    message = data?.errorMessage ?: "",
                    errorCode = data?.errorCode.intOrZero(),
                    customError = hasErrorHeader(response)
                )
            )
        }
    } catch (e: Exception) {
        (logger as LoggerImpl).logHttpException(e)
        Result.failure(e)
    }
}
