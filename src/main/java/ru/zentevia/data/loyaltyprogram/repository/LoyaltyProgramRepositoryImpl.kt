/*
 * Fetches loyalty-program bonus data from the API on the IO dispatcher and turns each HTTP
 * response into a Result. Both methods take the same path: call the api, treat the response as
 * success only when the HTTP status is successful and the body's errorCode is 0, then map the body
 * with LoyaltyProgramMapper. Otherwise they build an AppException from the body's error fields and
 * the response's error header. Exceptions thrown along the way are logged and returned as
 * failures, not rethrown.
 */
package ru.zentevia.data.loyaltyprogram.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import unnamed.LoyaltyProgramApi
import ru.zentevia.data.loyaltyprogram.contracts.GetBonusPageResponse
import ru.zentevia.data.loyaltyprogram.mapper.LoyaltyProgramMapper
import ru.zentevia.domain.entity.loyaltyProgram.BonusTabDataEntity
import ru.zentevia.domain.entity.loyaltyProgram.BonusesContainerTemplatesDataEntity
import unnamed.hasErrorHeader
import unnamed.intOrZero

class LoyaltyProgramRepositoryImpl(
    private val logger: Logger,
    private val api: LoyaltyProgramApi,
    private val mapper: LoyaltyProgramMapper,
) : LoyaltyProgramRepository {

    override suspend fun getBonusPage(): Result<List<BonusesContainerTemplatesDataEntity>?> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = api.getBonusPage()
            // The safe cast yields null for a body that is not an EntityDefaultData, so errorCode
            // is null and the call takes the error branch even on HTTP 200.
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData?.errorCode == 0) {
                response.body()?.let { data ->
                    Result.success(
                        LoyaltyProgramMapper.mapBonusesContainerTemplates(data.data.content)
                    )
                } ?: Result.failure(Throwable())
            } else {
                // With no parsed body, for example an HTTP 500, the message comes from orEmpty.
                val error = defaultData?.errorMessage.orEmpty()
                val code = defaultData?.errorCode.intOrZero()
                val hasErrorHeader = response.hasErrorHeader()
                Result.failure(AppException(error, code, hasErrorHeader))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getMoreBonusHistoryData(
        page: Int,
        size: Int,
        token: String,
        locale: String
    ): Result<BonusTabDataEntity?> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The api takes token first, so this order differs from the method's own parameter
            // order.
            val response = api.getBonuses(token, page, size, locale)
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData?.errorCode == 0) {
                response.body()?.let { data ->
                    Result.success(LoyaltyProgramMapper.mapBonusTabData(data.data))
                } ?: Result.failure(Throwable())
            } else {
                val error = defaultData?.errorMessage.orEmpty()
                val code = defaultData?.errorCode.intOrZero()
                val hasErrorHeader = response.hasErrorHeader()
                Result.failure(AppException(error, code, hasErrorHeader))
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
