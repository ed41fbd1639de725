/*
 * Fetches home-page data from a remote API and turns each response into a Kotlin Result. Both
 * methods run the call on the IO dispatcher, read the body as EntityDefaultData and treat it as a
 * success only when the HTTP status succeeds and errorCode is 0. A success is passed through
 * HomePageMapper. A server-side error becomes an AppException, and a thrown exception is logged
 * and returned as a failure.
 */
package ru.zentevia.data.homepage.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.homepage.mapper.HomePageMapper
import unnamed.HomePageContract
import unnamed.HomePageRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

class HomePageRepositoryImpl(
    private val logger: Logger,
    private val mapper: HomePageMapper,
    private val api: HomePageContract.Request
) : HomePageRepository {
    
    /**
     * page and limit go to the API unchanged.
     */
    override suspend fun getEndlessItems(page: Int, limit: Int) =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getEndlessItems(page, limit)
                val data = response.body() as? EntityDefaultData
                // A missing body, or one that is not EntityDefaultData, makes data null, so this
                // check fails. An HTTP 200 with errorCode 5 also lands in the failure branch,
                // carrying code 5.
                if (response.isSuccessful && data?.errorCode == 0) {
                    response.body()?.let {
                        Result.success(HomePageMapper.mapFindItemsData(it))
                    } ?: Result.failure(Throwable())
                } else {
                    // With no usable body, the message is empty and intOrZero turns the null code
                    // into 0.
                    Result.failure(
                        AppException(
                            message = data?.errorMessage.orEmpty(),
                            errorCode = (data?.errorCode).intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                // Network and mapping exceptions are logged here and returned instead of thrown.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    
    override suspend fun showMainPage(
        screenTemplate: Boolean,
        timeoutFlag: String?
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.showMainPage(screenTemplate, timeoutFlag)
            val data = response.body() as? EntityDefaultData
            if (response.isSuccessful && data?.errorCode == 0) {
                response.body()?.let {
                    // Only the templates field of the body is mapped.
                    Result.success(HomePageMapper.mapTemplates(it.templates))
                } ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = data?.errorMessage.orEmpty(),
                        errorCode = (data?.errorCode).intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
