/*
 * Loads and submits data for a market-review dialog through ReviewApi and turns each HTTP response
 * into a Kotlin Result. Both methods run on Dispatchers.IO and follow the same validation path. A
 * non-successful HTTP status, a body that is not an EntityDefaultData, or a nonzero errorCode
 * yields a failed AppException. Otherwise the body's data is copied into a domain entity.
 * Exceptions thrown inside the try are logged and returned as failures rather than propagated.
 */
package ru.zentevia.data.requestreview.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.requestreview.mapper.RequestReviewMapper
import ru.zentevia.domain.entity.requestReview.ReviewDialogDataEntity
import ru.zentevia.domain.entity.requestReview.StatusDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.RequestReviewRepository
import unnamed.ReviewApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Callers see network exceptions only as Result.failure values.
 */
internal class RequestReviewRepositoryImpl(
    private val logger: Logger,
    private val api: ReviewApi,
    private val mapper: RequestReviewMapper
) : RequestReviewRepository {

    override suspend fun getMarketReviewModalData(): Result<ReviewDialogDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getMarketReviewModalData()
                // The safe cast turns any body of another type into null, which then takes the
                // failure branch.
                val responseBody = response.body() as? EntityDefaultData

                // The server's own code matters too: HTTP 200 with errorCode 5 still fails,
                // carrying errorCode 5 and its errorMessage.
                if (!response.raw().isSuccessful || responseBody == null || responseBody.errorCode != 0) {
                    val message = responseBody?.errorMessage.orEmpty()
                    // When the body is null, the null errorCode goes through intOrZero and the
                    // message becomes an empty string.
                    val httpCode = responseBody?.errorCode.intOrZero()
                    val httpHeaderError = response.hasErrorHeader()
                    return@withContext Result.failure(
                        AppException(
                            message = message,
                            errorCode = httpCode,
                            customError = httpHeaderError
                        )
                    )
                }

                val result = response.body() ?: return@withContext Result.failure(Throwable())

                val data = result.data
                // The arguments are positional, so their order must match ReviewDialogDataEntity's
                // constructor parameters.
                Result.success(
                    ReviewDialogDataEntity(
                        data.needShowModal,
                        data.title,
                        data.description,
                        data.buttonNotNowText,
                        data.buttonSetReviewText,
                        data.date,
                        data.state
                    )
                )
            } catch (t: Exception) {
                // The exception is logged before it is wrapped, so failures caught here leave a
                // log entry.
                logger.logHttpException(t)
                Result.failure(t)
            }
        }
    }

    override suspend fun setMarketReviewModalData(
        buttonFlag: Int,
        code: String
    ): Result<StatusDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // The API takes code first and buttonFlag second, which is the reverse of this
                // method's parameter order.
                val response = api.setMarketReviewModalData(code, buttonFlag)
                val responseBody = response.body() as? EntityDefaultData

                if (!response.raw().isSuccessful || responseBody == null || responseBody.errorCode != 0) {
                    val message = responseBody?.errorMessage.orEmpty()
                    val httpCode = responseBody?.errorCode.intOrZero()
                    val httpHeaderError = response.hasErrorHeader()
                    return@withContext Result.failure(
                        AppException(
                            message = message,
                            errorCode = httpCode,
                            customError = httpHeaderError
                        )
                    )
                }

                val result = response.body() ?: return@withContext Result.failure(Throwable())

                val data = result.data
                // Only success and errorMessage are taken from the response data.
                Result.success(StatusDataEntity(data.success, data.errorMessage))
            } catch (t: Exception) {
                logger.logHttpException(t)
                Result.failure(t)
            }
        }
    }
}
