/*
 * Wraps the favorites and collection endpoints of FavoriteApi as FavoriteRepository calls that
 * return Kotlin Result values. Each method switches to the IO dispatcher and makes one API call.
 * It treats the reply as a success only when the HTTP status is successful and the body is an
 * EntityDefaultData with errorCode 0, and then maps part of the body. Any other reply becomes an
 * AppException built from the body's error fields, and a thrown Exception is logged and returned
 * as a failure.
 */
package ru.zentevia.data.favorite.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.favorite.mapper.FavoriteMapper
import unnamed.FavoriteApi
import unnamed.FavoriteRepository
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero
import unnamed.toUserInfoEntityFromResponse

/**
 * The logger is used only when a call throws. Instances hold no mutable state, so calls on one
 * instance do not depend on each other.
 */
class FavoriteRepositoryImpl(
    private val logger: Logger,
    private val api: FavoriteApi,
    private val mapper: FavoriteMapper,
) : FavoriteRepository {

    /**
     * Removes a favorite by its string id and returns the body's data.isAdded flag, not a fixed
     * true, so callers read the state the server reports after the delete.
     */
    override suspend fun removeFromFavorites(
        favoriteId: String,
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // Exceptions from the call, the checks or the mapping are caught below, so the caller
        // always gets a Result from this method rather than an exception.
        try {
            val response = api.deleteFavorite(favoriteId)
            // The safe cast yields null both when the body is missing and when it is not an
            // EntityDefaultData, and either case leads to the failure branch.
            val defaultData = response.body() as? EntityDefaultData
            // All three checks must pass: HTTP 200 with errorCode 3 fails with code 3, and HTTP
            // 500 with no body fails with no server message.
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                response.body()
                    ?.let { body ->
                        Result.success(body.data.isAdded)
                    }
                    ?: Result.failure(Throwable())
            } else {
                // With a null body the message becomes "" and the code comes from intOrZero on
                // null. hasErrorHeader reads the response itself, so it still applies when the
                // body is missing.
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            // The exception is logged first and then returned unchanged, so callers can still
            // inspect its type.
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * Adds a work by its numeric id. Checks and errors match removeFromFavorites, and the result
     * is again the body's data.isAdded.
     */
    override suspend fun addWorkToFavorite(
        workId: Long,
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val response = api.addFavorite(workId)
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                response.body()
                    ?.let { body ->
                        Result.success(body.data.isAdded)
                    }
                    ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * The return type is inferred from the withContext block: a Result of whatever
     * toUserInfoEntityFromResponse builds from body.data.
     */
    override suspend fun addCollection(
        favoriteId: Long,
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.addCollection(favoriteId)
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                response.body()
                    ?.let { body ->
                        Result.success(body.data.toUserInfoEntityFromResponse())
                    }
                    ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * Mirrors addCollection but calls deleteCollection, and returns the same mapped data.
     */
    override suspend fun delCollection(
        favoriteId: Long,
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteCollection(favoriteId)
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                response.body()
                    ?.let { body ->
                        Result.success(body.data.toUserInfoEntityFromResponse())
                    }
                    ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * The nullable filters and the paging values are passed to the API without any checks or
     * defaults applied here.
     */
    override suspend fun getFavoriteItems(
        favoriteId: Long?,
        numPage: String?,
        page: Int,
        limit: Int,
        sort: String?,
        offset: Int,
        inPage: Int,
        query: String?,
    ) = withContext(Dispatchers.IO) {
        try {
            // The arguments are positional, so their order must stay aligned with
            // FavoriteApi.getFavoriteItems' parameter list.
            val response = api.getFavoriteItems(
                favoriteId,
                numPage,
                page,
                limit,
                sort,
                offset,
                inPage,
                query
            )
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                // Only the entityFavorite part of the body is mapped, through
                // FavoriteMapper.mapFavoriteData referenced by type name.
                response.body()
                    ?.let { body ->
                        Result.success(FavoriteMapper.mapFavoriteData(body.entityFavorite))
                    }
                    ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }

    /**
     * numPage is an Int here, while getFavoriteItems takes it as a nullable String. Each value is
     * forwarded as it is to api.getArticles.
     */
    override suspend fun getArticles(
        numPage: Int,
        page: Int,
        limit: Int,
        sort: String?,
        query: String?,
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.getArticles(numPage, page, limit, sort, query)
            val defaultData = response.body() as? EntityDefaultData
            if (response.isSuccessful && defaultData != null && defaultData.errorCode == 0) {
                // Unlike getFavoriteItems, the whole body goes to mapFavoriteTopicData, so that
                // mapper sees every field of the reply.
                response.body()
                    ?.let { body ->
                        Result.success(FavoriteMapper.mapFavoriteTopicData(body))
                    }
                    ?: Result.failure(Throwable())
            } else {
                Result.failure(
                    AppException(
                        message = defaultData?.errorMessage.orEmpty(),
                        errorCode = defaultData?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.logHttpException(exception)
            Result.failure(exception)
        }
    }
}
