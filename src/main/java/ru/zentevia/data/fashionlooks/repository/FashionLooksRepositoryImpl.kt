/*
 * Fetches look data from the remote API on the IO dispatcher and turns each response into a
 * Result. A good response gives a list of domain entities, a failed one gives an AppException
 * built from the body's error fields and error header, and a thrown exception is logged and
 * returned. Both methods follow the same check-then-map flow and keep no state between calls.
 */
package ru.zentevia.data.fashionlooks.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.core.logger.Logger
import unnamed.FashionLooksApi
import ru.zentevia.data.fashionlooks.mapper.FashionLooksMapper
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.fashionLooks.LookItemEntity
import ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository

class FashionLooksRepositoryImpl(
    private val logger: Logger,
    private val apiService: FashionLooksApi,
    private val mapper: FashionLooksMapper
) : FashionLooksRepository {

    override suspend fun getLookContent(lookId: Long): Result<List<WorkInfoEntity>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getLookContent(lookId)
                // Success needs both an HTTP success status and an errorCode of exactly 0; a null
                // body fails this check and goes to the else branch.
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    // If the body reads null on this second access, a bare Throwable with no
                    // message is returned.
                    response.body()?.let {
                        Result.success(FashionLooksMapper.mapWorkInfoList(it.data) as List<WorkInfoEntity>)
                    } ?: Result.failure(Throwable())
                } else {
                    // With a null body the message falls back to an empty string, and the error
                    // header is still read from the response.
                    val failure = AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                    Result.failure(failure)
                }
            } catch (error: Exception) {
                // Exceptions from the call, such as network failures, are logged and returned
                // rather than rethrown, so callers get them as a Result.
                logger.logHttpException(error)
                Result.failure(error)
            }
        }
    }

    override suspend fun getLooksList(): Result<List<LookItemEntity>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getLooksList()
                if (response.isSuccessful && response.body()?.errorCode == 0) {
                    response.body()?.let { data ->
                        val entity = data.data.map {
                            // Each item is built by position from its id, image and title.
                            LookItemEntity(
                                it.id,
                                it.image,
                                it.title
                            )
                        }
                        Result.success(entity)
                    } ?: Result.failure(Throwable())
                } else {
                    val failure = AppException(
                        message = response.body()?.errorMessage.orEmpty(),
                        errorCode = response.body()?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                    Result.failure(failure)
                }
            } catch (error: Exception) {
                logger.logHttpException(error)
                Result.failure(error)
            }
        }
    }
}
