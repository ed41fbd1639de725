/*
 * Turns the collection endpoints of the api into Result values for the domain layer, and every
 * method follows the same shape. Each call switches to Dispatchers.IO and issues one request. It
 * succeeds only when the HTTP status is successful and the body, read as EntityDefaultData,
 * reports errorCode 0; the body is then mapped to a domain entity, either by CollectionMapper or
 * inline with user info converted through toUserInfoEntityFromResponse. Any other response becomes
 * an AppException built from the body and headers, and any thrown Exception is logged and returned
 * as the failure. The class keeps no mutable state, so calls need no particular order.
 */
package ru.zentevia.data.collection.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.collection.mapper.CollectionMapper
import ru.zentevia.domain.entity.collection.AddCommentComplainDataEntity
import ru.zentevia.domain.entity.collection.AddCommentDataEntity
import ru.zentevia.domain.entity.collection.AddLikeDataEntity
import ru.zentevia.domain.entity.collection.GetCollectionCommentsDataEntity
import ru.zentevia.domain.entity.collection.GetCollectionDataEntity
import ru.zentevia.domain.entity.collection.DeleteCommentDataEntity
import ru.zentevia.domain.entity.collection.GetFavoriteCollectionDataEntity
import unnamed.CollectionRepository
import unnamed.LocationBean
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.orZero
import unnamed.toUserInfoEntityFromResponse

class CollectionRepositoryImpl(
    private val logger: Logger,
    private val api: LocationBean,
    private val mapper: CollectionMapper
): CollectionRepository {

    /**
     * Posts a comment on the collection, and a null text is passed to the api as is. The whole
     * try/catch is the value of withContext, so one Result comes back and Exception subclasses
     * from the request or the mapping are not rethrown.
     */
    override suspend fun addComment(
        collectionId: Long,
        text: String?
    ): Result<AddCommentDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.addComment(collectionId, text)
            val body = response.body()

            // The safe cast gives null for a missing body or one of another type, and null is not
            // equal to 0. So an error status, an empty body and a nonzero errorCode all take the
            // else branch. For example, HTTP 200 with errorCode 7 fails with an AppException built
            // from that body's errorMessage and errorCode.
            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    // Reading the body as AddCommentResponse throws ClassCastException if it is
                    // another EntityDefaultData subtype. The catch below logs that and returns it
                    // as the failure.
                    Result.success(CollectionMapper.toAddCommentData(body))
                } else {
                    Result.failure(Throwable())
                }
            } else {
                // With no body the message falls back to the empty string via orEmpty. For
                // example, an HTTP 500 with an empty body gives message "", while customError
                // still comes from the response headers through hasErrorHeader.
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            // Network failures and the ClassCastException noted above both land here. The
            // exception is logged and returned unchanged, so callers see its original type rather
            // than an AppException.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Files a complaint against one comment of a collection, using the same success rule and error
     * mapping as addComment.
     */
    override suspend fun addCommentComplain(
        collectionId: Long,
        commentId: Long,
        text: String?
    ): Result<AddCommentComplainDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.addCommentComplain(collectionId, commentId, text)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    // The entity is built from positional arguments: first data.result, then the
                    // converted user info. This order has to match the
                    // AddCommentComplainDataEntity constructor.
                    Result.success(
                        AddCommentComplainDataEntity(
                            body.data.result,
                            body.userInfoResponse.toUserInfoEntityFromResponse()
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Likes a collection. Unlike the complaint call it uses named arguments, so the order of
     * result and userInfoEntity does not matter here.
     */
    override suspend fun addLike(collectionId: Long): Result<AddLikeDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.addLike(collectionId)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    Result.success(
                        AddLikeDataEntity(
                            result = body.data.result,
                            userInfoEntity = body.userInfoResponse.toUserInfoEntityFromResponse()
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Deletes one comment of a collection. The override is named delComment but calls the api's
     * deleteComment.
     */
    override suspend fun delComment(
        collectionId: Long,
        commentId: Long
    ): Result<DeleteCommentDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteComment(collectionId, commentId)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    // The arguments are positional in the order converted user info, data.result,
                    // data.aId, so any reordering must follow the DeleteCommentDataEntity
                    // constructor.
                    Result.success(
                        DeleteCommentDataEntity(
                            body.userInfoResponse.toUserInfoEntityFromResponse(),
                            body.data.result,
                            body.data.aId
                        )
                    )
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Loads one collection by id and leaves all conversion to CollectionMapper.toCollectionData,
     * so changes to the response shape are handled there rather than here.
     */
    override suspend fun getCollection(collectionId: Long): Result<GetCollectionDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.getCollection(collectionId)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    val collectionData = CollectionMapper.toCollectionData(body)
                    Result.success(collectionData)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * limit and offset go to the api unchanged, and no bounds are checked here. A caller asking
     * for offset 40 and limit 20 gets whatever the server returns for that window.
     */
    override suspend fun getCollectionComments(
        collectionId: Long,
        limit: Int,
        offset: Int
    ): Result<GetCollectionCommentsDataEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.getCollectionComments(collectionId, limit, offset)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    val result = CollectionMapper.toCollectionCommentsData(body)
                    Result.success(result)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Pages through the favorite collections. body.data is a list and each element is mapped on
     * its own, so an empty list from the server gives a successful empty result rather than a
     * failure.
     */
    override suspend fun getFavoriteCollection(
        limit: Int,
        offset: Int
    ): Result<List<GetFavoriteCollectionDataEntity>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getFavoriteCollection(limit, offset)
            val body = response.body()

            if (response.isSuccessful && (body as? EntityDefaultData)?.errorCode == 0) {
                if (body != null) {
                    // Mapping runs inside the try, so an exception thrown while converting any
                    // single element fails the whole page through the catch below instead of
                    // skipping that element.
                    val result = body.data.map {
                        CollectionMapper.toFavoriteCollectionData(it)
                    }
                    Result.success(result)
                } else {
                    Result.failure(Throwable())
                }
            } else {
                val exception = AppException(
                    message = (body as? EntityDefaultData)?.errorMessage.orEmpty(),
                    errorCode = (body as? EntityDefaultData)?.errorCode.orZero(),
                    customError = response.hasErrorHeader()
                )
                Result.failure(exception)
            }
        } catch (e: Exception) {
            logger.logHttpException(e)
            Result.failure(e)
        }
    }
}
