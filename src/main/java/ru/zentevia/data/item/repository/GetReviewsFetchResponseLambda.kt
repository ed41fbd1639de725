/*
 * Fetches one page of reviews for an item through repository.itemsApi.getReviews, forwarding
 * itemId, page, pageSize, sortOrder and ratingFilter unchanged, and returns a Result. Success
 * needs a successful HTTP status and a body that, read as EntityDefaultData, has errorCode 0. The
 * whole body is then mapped with ItemMapper.mapReview. Any other reply becomes an AppException,
 * and exceptions are logged and wrapped as failures; the scope argument is not used.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.data.item.mapper.ItemMapper
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.contracts.GetReviewResponse
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orDefault

internal class GetReviewsFetchResponseLambda(
    val logger: Logger,
    val repository: ItemRepositoryImpl,
    val itemId: Long,
    val page: Int,
    val pageSize: Int,
    val sortOrder: Int,
    val ratingFilter: Int
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        try {
            // The argument order must match the parameter order of itemsApi.getReviews, because
            // the four Int arguments can be swapped without any compile error.
            val responseReviews: Response<GetReviewResponse> = repository.itemsApi.getReviews(
                itemId,
                page,
                pageSize,
                sortOrder,
                ratingFilter
            )
            // A null body or a body that is not an EntityDefaultData makes errorData null, which
            // sends the call to the error branch.
            val errorData = responseReviews.body() as? EntityDefaultData
            if (responseReviews.isSuccessful && errorData != null && errorData!!.errorCode == 0) {
                val responseBody: GetReviewResponse? = responseReviews.body()
                if (responseBody != null) {
                    // The whole GetReviewResponse is passed to the mapper, not a nested list.
                    return Result.success(ItemMapper.mapReview(responseBody))
                } else {
                    return Result.failure<Any?>(Throwable())
                }
            } else {
                val errorMessage = if (errorData != null) errorData!!.errorMessage else null
                val errorCode = if (errorData != null) errorData!!.errorCode else null
                // For example, HTTP 404 with no body gives AppException("", orDefault() of null,
                // header flag). HTTP 200 with errorCode 3 carries 3 and the body's message.
                val hasErrorHeader = responseReviews.hasErrorHeader()
                return Result.failure<Any?>(
                    AppException(
                        errorMessage ?: "",
                        errorCode.orDefault(),
                        hasErrorHeader
                    )
                )
            }
        } catch (e: Exception) {
            // This catches any Exception, including failures in mapping, and returns it as a
            // failure after logging.
            logger.logHttpException(e)
            return Result.failure<Any?>(e)
        }
    }
}
