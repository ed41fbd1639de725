/*
 * Wraps the news-feed endpoints of MasterBean in Kotlin Result values, running each request on
 * Dispatchers.IO. All four methods follow one path: call the endpoint, read the body as
 * EntityDefaultData, and treat the reply as a success only when the HTTP status is successful, the
 * body is present and its errorCode is 0. Successful bodies are turned into domain values through
 * NewsMapper or, for settings, built into a FeedSettingsEntity. Any other reply becomes an
 * AppException. Thrown exceptions are logged and returned as failures instead of being rethrown.
 */
package ru.zentevia.data.news.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.news.contracts.FeedSettingsDataResponse
import ru.zentevia.data.news.mapper.NewsMapper
import ru.zentevia.domain.entity.news.FeedSettingsEntity

import ru.zentevia.core.logger.Logger
import unnamed.MasterBean
import unnamed.NewsRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero
import unnamed.toUserInfoEntityFromResponse

class NewsRepositoryImpl(
    private val api: MasterBean,
    private val logger: Logger,
    private val mapper: NewsMapper
) : NewsRepository {

    /**
     * Fetches one page of the feed for userId and hands the whole body to NewsMapper.mapFeedsData.
     */
    override suspend fun getData(userId: Long, page: Int) = withContext(Dispatchers.IO) {
        try {
            val response = api.getFeeds(userId = userId, page = page)
            // The safe cast yields null both for an empty body and for a body of another type, so
            // either case goes to the error branch.
            val body = response.body() as? EntityDefaultData

            // All three checks must pass. For example, HTTP 200 with errorCode 3 still fails and
            // returns an AppException with code 3.
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let {
                    Result.success(
                        NewsMapper.mapFeedsData(it)
                    )
                } ?: Result.failure(Throwable())
            } else {
                // A null body gives an empty message here.
                val message = body?.errorMessage.orEmpty()
                // A null body leaves errorCode null, and intOrZero supplies the code.
                val code = body?.errorCode.intOrZero()

                // customError is taken from response headers rather than from the body, so it is
                // available even when the body is null.
                Result.failure(
                    AppException(
                        message = message,
                        errorCode = code,
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Network, parsing and wrong-type errors are logged, then returned rather than
            // rethrown.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Loads the user's feed settings and the user info returned with them in the same reply.
     */
    override suspend fun getFeedSettings(): Result<FeedSettingsEntity> = withContext(Dispatchers.IO) {
        try {
            val response = api.getFeedSettings()
            val body = response.body() as? EntityDefaultData

            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let {
                    // This unchecked cast throws ClassCastException when the body is a different
                    // EntityDefaultData subtype. The catch below then logs it and returns it as a
                    // failure. The cast also smart-casts body, so the next lines can read
                    // feedSettings and userInfo.
                    body as FeedSettingsDataResponse
                    val items = body.feedSettings.items
                    val topics = body.feedSettings.topics
                    val fotkas = body.feedSettings.gallery
                    val events = body.feedSettings.events
                    // Only userInfo is converted. The four settings values go into the entity
                    // unchanged.
                    val userInfo = body.userInfo.toUserInfoEntityFromResponse()

                    Result.success(
                        FeedSettingsEntity(
                            userInfoEntity = userInfo,
                            items = items,
                            topics = topics,
                            gallery = fotkas,
                            events = events
                        )
                    )

                } ?: Result.failure(Throwable())
            } else {
                val message = body?.errorMessage.orEmpty()
                val code = body?.errorCode.intOrZero()

                Result.failure(
                    AppException(
                        message = message,
                        errorCode = code,
                        customError = response.hasErrorHeader()
                    )
                )
            }
        } catch (e: Exception) {
            // Handled the same way as in getData: logged, then returned as the failure.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Requests count relevant masters and maps the body with NewsMapper.mapRandomMasters.
     */
    override suspend fun getRelevantMasters(count: Int) = withContext(Dispatchers.IO) {
        try {
            val response = api.getRelevantMasters(count)
            val body = response.body() as? EntityDefaultData

            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let {
                    Result.success(
                        NewsMapper.mapRandomMasters(it)
                    )
                } ?: Result.failure(Throwable())
            } else {
                val message = body?.errorMessage.orEmpty()
                val code = body?.errorCode.intOrZero()

                Result.failure(
                    AppException(
                        message = message,
                        errorCode = code,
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
     * Sends the four integer settings under the same parameter names the API call uses.
     */
    override suspend fun updateFeedSettings(
        posts: Int,
        fgs: Int,
        news: Int,
        canreply: Int
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.updateFeedSettings(
                posts = posts,
                fgs = fgs,
                news = news,
                canreply = canreply
            )
            val body = response.body() as? EntityDefaultData

            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                response.body()?.let {
                    // Nothing from the body is returned beyond the errorCode check, so success
                    // carries only Unit.
                    Result.success(Unit)
                } ?: Result.failure(Throwable())
            } else {
                val message = body?.errorMessage.orEmpty()
                val code = body?.errorCode.intOrZero()

                Result.failure(
                    AppException(
                        message = message,
                        errorCode = code,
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
