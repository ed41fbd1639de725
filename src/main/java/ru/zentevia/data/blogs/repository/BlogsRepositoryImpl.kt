/*
 * Implements the blog repository by calling the blogs API for comments, likes, favourites,
 * articles and blog lists, and turns each HTTP response into a Kotlin Result. Every method takes
 * the same path: it switches to Dispatchers.IO, calls one API endpoint and safe-casts the body to
 * EntityDefaultData. It succeeds only when the response is successful, the cast body is present
 * and its errorCode is 0. On success the body becomes a domain entity, either through BlogsMapper
 * or built directly from the body's data and user info; otherwise the server's message and code go
 * into an AppException. Exceptions are logged and returned as failures rather than thrown, and
 * nothing is shared between calls beyond the injected collaborators.
 */
package ru.zentevia.data.blogs.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.blogs.mapper.BlogsMapper
import ru.zentevia.domain.entity.collection.AddCommentDataEntity
import ru.zentevia.domain.entity.blogs.AddLikeTopicDataEntity
import ru.zentevia.domain.entity.blogs.DeleteCommentDataEntity
import ru.zentevia.domain.entity.blogs.GetArticleDataEntity
import ru.zentevia.domain.entity.blogs.GetBlogsDataEntity
import ru.zentevia.domain.entity.blogs.GetCommentsDataEntity
import ru.zentevia.domain.entity.blogs.RateCommentDataEntity
import ru.zentevia.domain.entity.blogs.RemoveFromFavouriteDataEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import unnamed.BlogsApi
import unnamed.BlogsRepository
import ru.zentevia.core.logger.Logger
import unnamed.UserInfoMapper
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Keeps no mutable state of its own, only the injected logger, API and mapper, so each method is a
 * self-contained request that does not depend on any earlier call.
 */
class BlogsRepositoryImpl(
    private val logger: Logger,
    private val api: BlogsApi,
    private val mapper: BlogsMapper
) : BlogsRepository {

    /**
     * Posts a comment under topicId as a reply to parentId; the API takes the arguments in the
     * order topicId, parentId, message, rating, not in this method's parameter order.
     */
    override suspend fun addComment(
        rating: Int,
        topicId: Long,
        parentId: Long,
        message: String
    ): Result<AddCommentDataEntity> = withContext(Dispatchers.IO) {
        // The try is an expression, so its value is what withContext returns: a mapped success, an
        // AppException failure or the caught exception.
        return@withContext try {
            val response = api.addComment(topicId, parentId, message, rating)
            // The safe cast yields null instead of throwing when the body is missing or is not an
            // EntityDefaultData, which sends that case to the error branch with an empty message.
            val body = response.body() as? EntityDefaultData

            // All three checks are needed: an HTTP 2xx response whose body has a nonzero errorCode
            // still counts as a failure, with that code and message.
            if (response.isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let {
                    // If the body is an EntityDefaultData of another type, reading it as
                    // AddCommentResponse throws ClassCastException. The catch below logs it and
                    // returns it as the failure.
                    Result.success(BlogsMapper.mapAddCommentToDataEntity(it))
                } ?: Result.failure(Throwable())
            } else {
                // Builds the error from whatever the body carries: with no usable body the message
                // is the empty string and the code is whatever intOrZero gives for null;
                // customError records the result of hasErrorHeader on the response.
                Result.failure(
                    AppException(
                        message = body?.errorMessage ?: "",
                        errorCode = body?.errorCode.intOrZero(),
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Every exception from the call, a wrong-type body or the mapping is logged before
            // being wrapped; none is rethrown.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Likes a topic; the result joins the topic id and like count from the body's data with the
     * user info from its userInfo field.
     */
    override suspend fun addLikeTopic(topicId: Long): Result<AddLikeTopicDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.addLikeTopic(topicId)
                val body = response.body() as? EntityDefaultData

                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    // The body is read a second time here; if that read gave null, the result
                    // would be a failure with a bare Throwable that carries no message or code.
                    response.body()?.let {
                        Result.success(AddLikeTopicDataEntity(
                            it.data.topicId,
                            it.data.likes,
                            UserInfoMapper.toUserInfoEntityFromResponse(it.userInfo)
                        ))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Unlike the other calls, the successful result is the user info mapped from the body's data, not a
     * topic-level entity.
     */
    override suspend fun addToFavourite(topicId: Long): Result<UserInfoEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.addToFavourite(topicId)
                val body = response.body() as? EntityDefaultData

                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        // Only the body's data goes through the user-info mapper, and any other
                        // field of the body is dropped.
                        Result.success(UserInfoMapper.toUserInfoEntityFromResponse(it.data))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Deletes a comment; the user info comes from userInfoResponse, a different field name from
     * the userInfo read by the like and favourite calls, and the data supplies result and aId.
     */
    override suspend fun deleteComment(commentId: Long): Result<DeleteCommentDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.deleteComment(commentId)
                val body = response.body() as? EntityDefaultData

                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        Result.success(
                            DeleteCommentDataEntity(
                                UserInfoMapper.toUserInfoEntityFromResponse(it.userInfoResponse),
                                it.data.result,
                                it.data.aId
                            )
                        )
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Fetches one article; the whole body, not just its data, is handed to BlogsMapper.
     */
    override suspend fun getArticle(articleId: Long): Result<GetArticleDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.getArticle(articleId)
                val body = response.body() as? EntityDefaultData

                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        val data = BlogsMapper.mapGetArticleToDataEntity(it)
                        Result.success(data)
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * The filter goes as the blog type and the page as its first row (page * pageSize); no range
     * is checked here.
     */
    override suspend fun getBlogs(
        userId: Long,
        page: Int,
        pageSize: Int,
        filter: Int
    ): Result<GetBlogsDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Example: page 2 with pageSize 20 asks for 20 rows starting at row 40, so page
                // counts from 0, since page 0 starts at row 0; the product is an Int, so values
                // past Int.MAX_VALUE wrap around.
                val response = api.getBlogs(userId, filter, page * pageSize, pageSize)
                val body = response.body() as? EntityDefaultData
                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        Result.success(BlogsMapper.mapGetBlogsToDataEntity(it))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Fetches a page of comments for a topic; unlike getBlogs, page is passed unchanged rather
     * than turned into a row offset, so for page 2 and pageSize 20 the API receives 2, not 40.
     */
    override suspend fun getComments(
        topicId: Long,
        page: Int,
        pageSize: Int
    ): Result<GetCommentsDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.getComments(topicId, page, pageSize)
                val body = response.body() as? EntityDefaultData
                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        val data = BlogsMapper.mapGetCommentsToDataEntity(it)
                        Result.success(data)
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * Rates a comment for userId with a reason; the API receives commentId, userId, rating,
     * reason, so the rating moves from first to third place.
     */
    override suspend fun rateComment(
        rating: Int,
        commentId: Long,
        userId: Long,
        reason: String
    ): Result<RateCommentDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.rateComment(commentId, userId, rating, reason)
                val body = response.body() as? EntityDefaultData
                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                        // Only the data's result and the user info are kept; the rating that was
                        // sent is not copied into the entity.
                        Result.success(
                            RateCommentDataEntity(
                                it.data.result,
                                UserInfoMapper.toUserInfoEntityFromResponse(it.userInfoResponse)
                            )
                        )
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

    /**
     * On success, the favorite flag and topic id come from the body's data, and the user info comes from
     * the body's userInfo.
     */
    override suspend fun removeFromFavourite(topicId: Long): Result<RemoveFromFavouriteDataEntity> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = api.removeFromFavourite(topicId)
                val body = response.body() as? EntityDefaultData
                if (response.isSuccessful && body != null && body.errorCode == 0) {
                    response.body()?.let {
                       // The favorite flag is read from the response instead of being set to false
                       // locally after a removal.
                       Result.success(RemoveFromFavouriteDataEntity(
                           it.data.topicId,
                           it.data.favorite,
                           UserInfoMapper.toUserInfoEntityFromResponse(it.userInfo)
                       ))
                    } ?: Result.failure(Throwable())
                } else {
                    Result.failure(
                        AppException(
                            message = body?.errorMessage ?: "",
                            errorCode = body?.errorCode.intOrZero(),
                            customError = response.hasErrorHeader()
                        )
                    )
                }
            } catch (e: Exception) {
                // As in the other methods, the failure carries the original exception, so callers
                // can tell a transport or mapping error apart from the AppException of a
                // server-reported error.
                logger.logHttpException(e)
                Result.failure(e)
            }
        }

}
