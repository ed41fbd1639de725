/*
 * Wraps three follower-related API calls so each returns a Kotlin Result instead of throwing.
 * Every method runs on Dispatchers.IO, calls the matching MyCircleBean endpoint, reads the body as
 * EntityDefaultData and applies the same success rule: HTTP success, a non-null body and errorCode
 * 0. On success the body is mapped to a domain entity; otherwise the server's message and code
 * become an AppException. Thrown exceptions are logged through Logger and returned as failures.
 */
package ru.zentevia.data.mycircle.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.mycircle.mapper.MyCircleMapper
import ru.zentevia.domain.entity.myCircle.SubscriptionsListEntity
import ru.zentevia.domain.entity.myCircle.AddFollowerDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.MyCircleBean
import unnamed.MyCircleRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.common.mapper.toUserInfoEntity

// MyCircle Repository Implementation
class MyCircleRepositoryImpl(
    private val logger: Logger,
    private val api: MyCircleBean,
    private val mapper: MyCircleMapper,
) : MyCircleRepository {

    /**
     * Loads one page of followers and maps body.entityCircles with
     * MyCircleMapper.mapSubscriptionsList.
     */
    override suspend fun getFollowers(page: Int, perPage: Int): Result<SubscriptionsListEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getFollowers(page, perPage)
                // The safe cast yields null when the body is missing or not an EntityDefaultData,
                // so even an HTTP 2xx response then takes the failure branch.
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    response.body()?.let { body ->
                        return@withContext Result.success(
                            MyCircleMapper.mapSubscriptionsList(body.entityCircles)
                        )
                    }
                } else {
                    // The failure carries the server's errorMessage, or an empty string when there
                    // is no body, along with the errorCode passed through intOrZero and whether
                    // the response has the error header.
                    return@withContext Result.failure(
                        AppException(
                            message = data?.errorMessage ?: "",
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
                // Reached only when the success check passed but the second body() read inside let
                // returned null, giving a failure with no message.
                return@withContext Result.failure(Throwable())
            } catch (e: Exception) {
                // Any Exception from the call or from mapping is logged here and returned as a
                // failure instead of being rethrown.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    /**
     * Same flow as getFollowers, but against the following endpoint.
     */
    override suspend fun getFollowing(page: Int, perPage: Int): Result<SubscriptionsListEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.getFollowing(page, perPage)
                val data = response.body() as? EntityDefaultData
                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    response.body()?.let { body ->
                        return@withContext Result.success(
                            MyCircleMapper.mapSubscriptionsList(body.entityCircles)
                        )
                    }
                } else {
                    return@withContext Result.failure(
                        AppException(
                            message = data?.errorMessage ?: "",
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
                return@withContext Result.failure(Throwable())
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }
    /**
     * Builds the result from body.data?.response through intOrZero and from body.userInfo
     * converted with toUserInfoEntity.
     */
    override suspend fun addFollower(userId: Long): Result<AddFollowerDataEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.addFollower(userId)
                val data = response.body() as? EntityDefaultData

                if (response.isSuccessful && data != null && data.errorCode == 0) {
                    response.body()?.let { body ->
                        return@withContext Result.success(
                            AddFollowerDataEntity(
                                body.data?.response.intOrZero(),
                                body.userInfo.toUserInfoEntity()
                            )
                        )
                    }
                } else {
                    return@withContext Result.failure(
                        AppException(
                            message = data?.errorMessage ?: "",
                            errorCode = data?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }

                return@withContext Result.failure(Throwable())
            } catch (e: Exception) {
                // Exceptions are logged and wrapped exactly as in the two list methods.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }
}
